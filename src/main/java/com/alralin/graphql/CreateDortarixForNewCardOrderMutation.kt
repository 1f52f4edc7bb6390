/*
 * Defines a GraphQL mutation that submits a new card order, carrying card details, amount,
 * merchant keys and customer data, and describes how to read its result. The data class holds the
 * variables, and serializeVariables passes them to a generated variables adapter. adapter() and
 * rootField() tell the client how to parse the response into Data, CreateDortarixForNewCardOrder
 * and Payload. The query text, identifier and name all come from the companion object.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.CreateDortarixForNewCardOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateDortarixForNewCardOrderMutation_VariablesAdapter
import com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload
import com.alralin.graphql.selections.CreateDortarixForNewCardOrderMutationSelections
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.ResponseAdapter
import o.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import o.obj

/**
 * The four Input parameters default to Input.absent(), matching the optional variables in the
 * document; all others are non-null there. Because cvv follows those defaulted parameters, a
 * caller that omits them must pass cvv by name.
 */
data class CreateDortarixForNewCardOrderMutation(
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val accountKey: String,
  val merchantKey: String,
  val postPaymentUrl: PaymentCallbackInput,
  val customer: Customer,
  val cardNumber: String,
  val expiry: CardExpiryInput,
  val nameOnCard: String,
  val saveCard: Input<Boolean> = Input.absent(),
  val nickname: Input<String> = Input.absent(),
  val version: Input<ValidationVersion> = Input.absent(),
  val consentType: Input<ConsentType> = Input.absent(),
  val cvv: String
) : Mutation<CreateDortarixForNewCardOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this to the adapter so it reads the constructor fields; withDefaultValues is forwarded
   * unchanged.
   */
  override fun serializeVariables(writer: InputFieldWriter, customScalarAdapters: ScalarTypeAdapters, withDefaultValues: Boolean) {
    CreateDortarixForNewCardOrderMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): ResponseAdapter<Data> = CreateDortarixForNewCardOrderMutation_ResponseAdapter.Data.obj()

  /**
   * The selections built under "data" must stay in step with the selection set in
   * OPERATION_DOCUMENT, or the response adapter and the query will disagree.
   */
  override fun rootField(): ResponseField = ResponseField.Builder("data", com.alralin.graphql.type.Mutation.type)
      .selections(CreateDortarixForNewCardOrderMutationSelections.__root)
      .build()

  data class Data(
    val createDortarixForNewCardOrder: CreateDortarixForNewCardOrder
  ) : Mutation.Data

  /**
   * Each field mirrors one selection in the mutation text: requestId, service, payload and
   * transactionRefNumber.
   */
  data class CreateDortarixForNewCardOrder(
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  )

  /**
   * Mirrors the payload selection "__typename ...FragmentDortarixForNewCardOrderPayload", so the
   * fragment's fields are reached through fragmentDortarixForNewCardOrderPayload.
   */
  data class Payload(
    val __typename: String,
    val fragmentDortarixForNewCardOrderPayload: FragmentDortarixForNewCardOrderPayload
  )

  companion object {
    const val OPERATION_ID: String =
        "624edf126332b992aa76ef2a2a8859a3b8e88c562da9b46292dcb89e152527f9"

    /**
     * Holds the mutation and its fragment in one string; each $ variable must match a field the
     * variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateDortarixForNewCardOrder(\$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$accountKey: String!, \$merchantKey: String!, \$postPaymentUrl: PaymentCallbackInput!, \$customer: Customer!, \$cardNumber: String!, \$expiry: CardExpiryInput!, \$nameOnCard: String!, \$saveCard: Boolean, \$nickname: String, \$version: ValidationVersion, \$consentType: ConsentType, \$cvv: String!) { createDortarixForNewCardOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, postPaymentUrl: \$postPaymentUrl, customer: \$customer, cardNumber: \$cardNumber, expiry: \$expiry, nameOnCard: \$nameOnCard, saveCard: \$saveCard, nickname: \$nickname, version: \$version, consentType: \$consentType, cvv: \$cvv) { requestId service payload { __typename ...FragmentDortarixForNewCardOrderPayload } transactionRefNumber } }  fragment FragmentDortarixForNewCardOrderPayload on DortarixForNewCardOrderPayload { action orderId clientAuthToken tokenize authType saveToLocker }"

    const val OPERATION_NAME: String = "CreateDortarixForNewCardOrder"
  }
}
