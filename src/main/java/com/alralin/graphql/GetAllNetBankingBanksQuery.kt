/*
 * Defines a GraphQL query that fetches net-banking bank lists in one request by asking for the
 * same netbankingBanks field twice under aliases, once with bankType POPULAR and once with OTHERS,
 * both at version V2. The constructor values become the operation variables, which the variables
 * adapter writes out. The response adapter parses the reply into Data with its two lists. Both
 * aliased calls receive the same variables, including the same checksum.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.GetAllNetBankingBanksQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetAllNetBankingBanksQuery_VariablesAdapter
import com.alralin.graphql.selections.GetAllNetBankingBanksQuerySelections
import com.alralin.graphql.type.BankType

/**
 * base64Request defaults to Optional.Absent, which leaves that variable out of the request instead
 * of sending null. The other four map to required String! variables in the document.
 */
data class GetAllNetBankingBanksQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: Optional<String?> = Optional.Absent
) : Query<GetAllNetBankingBanksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    GetAllNetBankingBanksQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetAllNetBankingBanksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Query.type)
      .selections(GetAllNetBankingBanksQuerySelections.__root)
      .build()

  /**
   * The property names match the aliases popularBanks and otherBanks in OPERATION_DOCUMENT,
   * because response fields are keyed by alias. Renaming one side alone would break parsing.
   */
  data class Data(
    val popularBanks: List<PopularBank>,
    val otherBanks: List<OtherBank>
  ) : Query.Data

  data class PopularBank(
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  )

  data class Artwork(
    val src: String
  )

  data class OtherBank(
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  )

  /**
   * Artwork1 has the same shape as Artwork but is a distinct type. An OtherBank artwork cannot be
   * used where a PopularBank Artwork is expected without copying it.
   */
  data class Artwork1(
    val src: String
  )

  companion object {
    const val OPERATION_ID: String =
        "82fafa9c5e2a6979788f613fad5743925f56dd61df1b97a913e6775682b39a64"

    const val OPERATION_NAME: String = "getAllNetBankingBanks"

    /**
     * This is a getter, so the string is rebuilt on each access. Each ${'$'} emits a literal
     * dollar sign that marks a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getAllNetBankingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String) { popularBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: POPULAR, version: V2) { name code bankType artwork { src } errorMessage isAvailable promotionText } otherBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: OTHERS, version: V2) { name code bankType artwork { src } errorMessage isAvailable promotionText } }"
  }
}
