/*
 * Models a GraphQL query that asks whether UPI collect is available for a customer, wired into
 * Apollo Kotlin the same way as the unlink mutation. Properties become variables through the
 * variables adapter, and the response adapter builds the nested Data, UpiCollectAvailability,
 * Health and Icon classes. Several levels of the result are nullable, so callers must handle a
 * missing availability, health, icon or disablePayment value.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.UpiCollectAvailabilityQuery_ResponseAdapter
import com.alralin.graphql.adapter.UpiCollectAvailabilityQuery_VariablesAdapter
import com.alralin.graphql.selections.UpiCollectAvailabilityQuerySelections
import com.alralin.graphql.type.Customer

data class UpiCollectAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<UpiCollectAvailabilityQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpiCollectAvailabilityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpiCollectAvailabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Query.type)
  .selections(UpiCollectAvailabilityQuerySelections.__root)
  .build()

  /**
   * A null here means the response held no availability object, which is distinct from isDisabled
   * being false.
   */
  data class Data(
    val upiCollectAvailability: UpiCollectAvailability?
  ) : Query.Data

  data class UpiCollectAvailability(
    val isDisabled: Boolean,
    val health: Health?
  )

  /**
   * disablePayment is a nullable Boolean, so it has three states: true, false and absent.
   */
  data class Health(
    val disablePayment: Boolean?,
    val message: String,
    val textColor: String,
    val backgroundColor: String,
    val icon: Icon?
  )

  data class Icon(
    val src: String
  )

  companion object {
    const val OPERATION_ID: String =
        "676765d00bd7aa19fc0e6b34847ca4fd2ffcfcec852018fad6eedcda4039de24"

    /**
     * The selection set lists exactly the fields held by the nested classes, so any field added to
     * this text needs a matching property.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query upiCollectAvailability(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) { upiCollectAvailability(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum) { isDisabled health { disablePayment message textColor backgroundColor icon { src } } } }"

    /**
     * Lower-case to match the operation name inside OPERATION_DOCUMENT, unlike the class name.
     */
    const val OPERATION_NAME: String = "upiCollectAvailability"
  }
}
