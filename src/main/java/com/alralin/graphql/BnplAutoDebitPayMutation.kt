/*
 * Describes one GraphQL mutation, bnplAutoDebitPay, as a typed Apollo operation. The constructor
 * fields become the operation's variables, which serializeVariables hands to the generated
 * variables adapter. The server's JSON reply is read back through adapter() into the nested Data,
 * BnplAutoDebitPay and PaymentResult classes. The companion object supplies the id, text and name
 * that the interface methods return.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.BnplAutoDebitPayMutation_ResponseAdapter
import com.alralin.graphql.adapter.BnplAutoDebitPayMutation_VariablesAdapter
import com.alralin.graphql.selections.BnplAutoDebitPayMutationSelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

import java.io.IOException

/**
 * Only offerTags has a default and is wrapped in Optional, because $offerTags is the one nullable
 * variable ([String!] with no trailing !). Each other property maps to a required variable.
 */
data class BnplAutoDebitPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Optional<List<String>> = Optional.Absent,
  val base64Request: String,
  val checksum: String,
) : Mutation<BnplAutoDebitPayMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is fully delegated to the generated adapter, which reads this instance's properties;
   * withDefaultValues is passed through unchanged.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    BnplAutoDebitPayMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = BnplAutoDebitPayMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the selection tree: a field named "data" of the schema's Mutation type,
   * carrying the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  )
  .selections(BnplAutoDebitPayMutationSelections.__root)
  .build()

  /**
   * Every field is nullable, so callers must handle a partial or empty result.
   */
  data class PaymentResult(
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?,
  )

  /**
   * bnplAutoDebitPay is non-null here, but its paymentResult may be null.
   */
  data class Data(
    val bnplAutoDebitPay: BnplAutoDebitPay,
  ) : Mutation.Data

  data class BnplAutoDebitPay(
    val paymentResult: PaymentResult?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dd26f0c8e331b55432ca28f9c1ab78d9055f407811d82f16cdbfbb6548d67548"

    /**
     * Arguments are passed by name, so their order in the call differing from the variable
     * declarations does not matter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation bnplAutoDebitPay(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$orderNumber: String!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!], \$base64Request: String!, \$checksum: String!) { bnplAutoDebitPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount, orderNumber: \$orderNumber, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags) { paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency } } }"

    const val OPERATION_NAME: String = "bnplAutoDebitPay"
  }
}
