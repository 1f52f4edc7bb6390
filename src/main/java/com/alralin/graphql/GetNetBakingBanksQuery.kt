/*
 * Describes one GraphQL query that fetches the netbanking banks for a merchant, account and
 * customer. The Apollo runtime takes the id, document and name from the companion constants,
 * writes the constructor values as variables through the variables adapter, and parses the reply
 * through the response adapter into Data. Data holds one NetbankingBank per returned entry, each
 * with an optional Artwork.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetNetBakingBanksQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetNetBakingBanksQuery_VariablesAdapter
import com.alralin.graphql.selections.GetNetBakingBanksQuerySelections
import com.alralin.graphql.type.BankType

import java.io.IOException

import o.Field
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.CustomScalarAdapters
import o.ResponseAdapter
import o.ResponseAdapters

/**
 * bankType and base64Request default to Input.Absent and stay so unless the caller sets them,
 * which matches their nullable declarations in the query text; the other four values are declared
 * non-null there.
 */
public data class GetNetBakingBanksQuery(
  public val merchantKey: String,
  public val accountKey: String,
  public val customerId: String,
  public val bankType: Input<BankType> = Input.Absent,
  public val checksum: String,
  public val base64Request: Input<String> = Input.Absent,
) : Query<GetNetBakingBanksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: InputFieldWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetNetBakingBanksQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  public override fun adapter(): ResponseAdapter<Data> =
      ResponseAdapters.adapt(GetNetBakingBanksQuery_ResponseAdapter.Data)

  /**
   * The root field is named data and typed as the schema Query type, with its selections taken
   * from the generated selections object.
   */
  public override fun rootField(): Field = Field.Builder("data", com.alralin.graphql.type.Query.type)
        .selections(GetNetBakingBanksQuerySelections.__root)
        .build()

  public data class Data(
    /**
     * Fetch all the Netbanking banks.
     */
    public val netbankingBanks: List<NetbankingBank>,
  ) : Query.Data

  /**
   * name, code and bankType are non-null in the response, while artwork, errorMessage, isAvailable
   * and promotionText may be null, so callers must handle a missing availability flag.
   */
  public data class NetbankingBank(
    /**
     * Name of Bank
     */
    public val name: String,
    /**
     * Bank Code
     */
    public val code: String,
    public val bankType: BankType,
    /**
     * Bank artwork
     */
    public val artwork: Artwork?,
    /**
     * Error message for the bank if any.
     */
    public val errorMessage: String?,
    /**
     * Flag to check if the bank is available for netbanking
     */
    public val isAvailable: Boolean?,
    /**
     * Promotion text for the bank
     */
    public val promotionText: String?,
  )

  public data class Artwork(
    public val src: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "231338f60dd321d7bd6bcccd3b022a144c9966324ea5b40a5b28b759109dac71"

    public const val OPERATION_NAME: String = "getNetBakingBanks"

    /**
     * version is fixed to V2 in the query text rather than passed as a variable, so only the six
     * declared variables vary per call.
     */
    public val OPERATION_DOCUMENT: String =
        "query getNetBakingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}bankType: BankType, ${'$'}checksum: String!, ${'$'}base64Request: String) { netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: ${'$'}bankType, version: V2) { name code bankType artwork { src } errorMessage isAvailable promotionText } }"
  }
}
