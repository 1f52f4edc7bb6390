package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiIntentAppListQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiIntentAppListQuery_VariablesAdapter
import com.alralin.graphql.selections.GetUpiIntentAppListQuerySelections
import com.alralin.graphql.type.Customer
import o.Field
import o.InputWriter
import o.ResponseAdapter
import o.ScalarAdapters
import o.obj

/**
 * Every constructor property is non-null, matching the five required (!) variables of the
 * document.
 */
data class GetUpiIntentAppListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
) : Query<GetUpiIntentAppListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: InputWriter, customScalarAdapters: ScalarAdapters, withDefaultValues: Boolean) {
    // Writing is delegated so variable order and encoding stay with the generated adapter.
    GetUpiIntentAppListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * upiIntentApps is nullable, so callers must handle a null list apart from an empty one.
   */
  override fun adapter(): ResponseAdapter<Data> = GetUpiIntentAppListQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must list the same fields as OPERATION_DOCUMENT, since the response is read
   * against them.
   */
  override fun rootField(): Field = Field.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type
  )
  .selections(selections = GetUpiIntentAppListQuerySelections.__root)
  .build()

  /**
   * Data contains the GraphQL data returned for a request.
   */
  data class Data(
    val upiIntentApps: List<UpiIntentApp>?,
  ) : Query.Data

  /**
   * UpiIntentApp
   *
   * @param name is app name
   * @param health health model which describe current application status
   */
  data class UpiIntentApp(
    val isBlacklisted: Boolean,
    val name: String,
    val health: Health?,
  )

  /**
   * Health
   *
   * @param icon the querried assets of application
   * @param textColor color for text
   * @param backgroundColor color for background
   */
  data class Health(
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String,
  )

  /**
   * Icon
   *
   * @param src url to icon source
   * @param height icon height
   * @param width icon width
   * @param type icon type
   */
  data class Icon(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?,
  )

  companion object {
    /**
     * id() returns this value, so it must be changed together with OPERATION_DOCUMENT or the two
     * describe different operations.
     */
    const val OPERATION_ID: String =
        "be096071ea485ac448ec0544392babb7bca09751cf93c796675bab299bc3af49"

    /**
     * ${'$'} yields a literal dollar sign, so the GraphQL variable names are not taken as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUpiIntentAppList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) { upiIntentApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum) { isBlacklisted name health { message disablePayment icon { src height width type } textColor backgroundColor } } }"

    const val OPERATION_NAME: String = "GetUpiIntentAppList"

  }
}
