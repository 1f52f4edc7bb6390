/*
 * Reads a Currency response object into a CurrencyData value and writes it back. The companion
 * invoke pulls __typename, amount and symbol from a ResponseReader using the private
 * RESPONSE_FIELDS descriptors, and marshaller writes the same three fields through those same
 * descriptors. All three fields are declared non-optional, so reading throws a
 * NullPointerException at the !! if any of them is absent.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An amount with its currency, as the withdrawal limits spread it (the MinAmount/MaxAmount...FragmentsCurrencyDataReader
 * pieces read it); its fields are the ones the AmountWithCurrency fragment selects on Currency.
 */
data class CurrencyData(
  val __typename: String = "Currency",
  val amount: Double,
  val symbol: String
) {
  /**
   * Indexes 0 to 2 must follow the RESPONSE_FIELDS order, which invoke also relies on, so
   * reordering that array changes both reading and writing.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], amount)
    writer.writeString(RESPONSE_FIELDS[2], symbol)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment CurrencyData on Currency {
        |  __typename
        |  amount
        |  symbol
        |}
        """.trimMargin()

    /**
     * Wraps invoke in a lambda so each reader passed to the mapper goes straight to the
     * companion's operator invoke, which also lets code write CurrencyData(reader).
     */
    fun Mapper(): ResponseFieldMapper<CurrencyData> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): CurrencyData = CurrencyData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!
    )
  }
}
