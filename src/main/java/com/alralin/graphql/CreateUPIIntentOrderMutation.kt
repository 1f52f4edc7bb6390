/*
 * Describes one GraphQL mutation that creates a UPI intent order: the class holds the operation's
 * variables and supplies its id, document text and name. Turning variables into JSON goes to a
 * generated variables adapter, and parsing the reply into Data goes to a response adapter. The
 * reply is read as Data, which wraps a CreateUPIIntentOrder with a reference number and a nullable
 * intent URL.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.CreateUPIIntentOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateUPIIntentOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.CreateUPIIntentOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * Only pspName is optional; Optional.Absent leaves it out of the variables, which is not the same
 * as sending Optional.Present(null). The other eight properties map to non-null variables in the
 * document, with amount sent as Float!.
 */
data class CreateUPIIntentOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val pspName: Optional<String?> = Optional.Absent
) : Mutation<CreateUPIIntentOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides how unset defaults are
    // written.
    CreateUPIIntentOrderMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateUPIIntentOrderMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the "data" field of the Mutation type, using the generated
   * root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.alralin.graphql.type.Mutation.type).selections(CreateUPIIntentOrderMutationSelections.__root).build()

  data class Data(
    val createUPIIntentOrder: CreateUPIIntentOrder
  ) : Mutation.Data

  /**
   * transactionRefNumber is non-null here, while intentURL may be null in a reply.
   */
  data class CreateUPIIntentOrder(
    val transactionRefNumber: String,
    val intentURL: String?
  )

  companion object {
    const val OPERATION_ID: String =
            "ed2ab7c6768fa4f25b5a2fbf514186497bc4509043cb1e3b7c6f62457ccc53db"

    /**
     * version is fixed to V2 in the text rather than passed as a variable; each \$ escapes Kotlin
     * templating so the GraphQL variable names stay literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createUPIIntentOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$pspName: String) { createUPIIntentOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, pspName: \$pspName, version: V2) { transactionRefNumber intentURL } }"

    const val OPERATION_NAME: String = "createUPIIntentOrder"
  }
}
