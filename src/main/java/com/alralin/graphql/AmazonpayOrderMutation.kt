/*
 * Holds the inputs of the createAmazonpayOrder GraphQL mutation and tells the Apollo client how to
 * send it and read the reply. The client takes the query text, name and id from the companion
 * object. It writes the constructor values through the variables adapter and parses the response
 * through the response adapter into Data, CreateAmazonpayOrder and PaymentResult. The selection
 * tree used by rootField asks for the same fields those classes hold.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.AmazonpayOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.AmazonpayOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.AmazonpayOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException

/**
 * offerTags defaults to Optional.Absent, and it stays Absent for the variables adapter unless a
 * caller sets it. The query declares it as nullable [String!], while the other eight variables are
 * required.
 */
data class AmazonpayOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Optional<List<String>?> = Optional.Absent
) : Mutation<AmazonpayOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance, so the adapter reads each constructor property, and forwards
    // withDefaultValues unchanged.
    AmazonpayOrderMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AmazonpayOrderMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with its selections
   * taken from AmazonpayOrderMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Mutation.type).selections(AmazonpayOrderMutationSelections.__root).build()

  data class Data(
    val createAmazonpayOrder: CreateAmazonpayOrder
  ) : Mutation.Data

  /**
   * Only transactionId and success are non-null, so message, chargeUrl and paymentResult may come
   * back null.
   */
  data class CreateAmazonpayOrder(
    val transactionId: String,
    val success: Boolean,
    val message: String?,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  )

  data class PaymentResult(
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "139a862845cfb2779069dc448f35e6ea392f493e751a2dfb0af8ad6029966154"

    /**
     * The getter builds the string again on each access, and each \$ escape keeps Kotlin from
     * reading a variable name as a string template. The text also fixes version: V2 as a literal
     * argument, so callers cannot choose the version.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AmazonpayOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) { createAmazonpayOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) { transactionId success message chargeUrl paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency } } }"

    const val OPERATION_NAME: String = "AmazonpayOrder"
  }
}
