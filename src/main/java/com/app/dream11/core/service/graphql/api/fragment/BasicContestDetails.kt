/*
 * Maps a GraphQL Contest selection with optional prize and entry-fee Currency objects between
 * Apollo response readers and writers. The companion invoke reads the type name, then passes each
 * nested field to readObject with a reader object that calls the nested class's own invoke. The
 * marshaller mirrors this by delegating nested writes to each nested marshaller. Each class keeps
 * a private RESPONSE_FIELDS array whose positions its reader and writer share. The mapper
 * singletons here and in the neighbouring files forward to the matching companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton mapper returned by Companion.Mapper(), so every caller shares one instance.
 */
object BasicContestDetailsMapper: ResponseFieldMapper<BasicContestDetails> {
    override fun map(reader: ResponseReader): BasicContestDetails =
        BasicContestDetails.Companion.invoke(reader)
}

/**
 * A contest's prize and entry fee, as a Contest's fragments spread it (ContestFragmentsBasicContestDetailsReader). Its
 * readers and mappers are the pieces beside it (BasicContestDetails*, and BasicContestDetailsMapper above); the
 * amounts' fields are the ones the ContestItem fragment selects on Currency.
 */
data class BasicContestDetails(
  val __typename: String = "Contest",
  val currentPrizeAmount: CurrentPrizeAmount?,
  val entryFee: EntryFee?
) {
  /**
   * An absent nested object reaches writeObject as a null marshaller instead of the call being
   * skipped.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], currentPrizeAmount?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], entryFee?.marshaller())
  }

  companion object {
    /**
     * The two object descriptors are marked optional, unlike the type name. That is why those
     * properties are nullable and invoke applies !! only to __typename.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null)
    )

    /**
     * trimMargin strips everything up to each | so lines start at the margin. Only
     * currentPrizeAmount selects code, matching the extra property on CurrentPrizeAmount.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment BasicContestDetails on Contest {
        |  __typename
        |  currentPrizeAmount {
        |    __typename
        |    amount
        |    code
        |    symbol
        |  }
        |  entryFee {
        |    __typename
        |    amount
        |    symbol
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<BasicContestDetails> = BasicContestDetailsMapper

    /**
     * readObject hands the nested sub-reader to the given reader object and may yield null, which
     * the nullable properties accept.
     */
    operator fun invoke(reader: ResponseReader): BasicContestDetails = BasicContestDetails(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        currentPrizeAmount = reader.readObject(RESPONSE_FIELDS[1], BasicContestDetailsCurrentPrizeAmountReader),
        entryFee = reader.readObject(RESPONSE_FIELDS[2], BasicContestDetailsEntryFeeReader)
    )
  }

  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = BasicContestDetailsCurrentPrizeAmountMapper

      /**
       * All four fields are required, so a missing one throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = CurrentPrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          symbol = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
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

      fun Mapper(): ResponseFieldMapper<EntryFee> = BasicContestDetailsEntryFeeMapper

      /**
       * Works like CurrentPrizeAmount but without code, so its descriptor array has three entries
       * and symbol sits at index 2.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }
}
