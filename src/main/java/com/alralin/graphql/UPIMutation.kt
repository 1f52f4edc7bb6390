/*
 * Describes the UPI GraphQL mutation for the Apollo client. The nine constructor properties are
 * its variables, and the companion object supplies the fixed id, text and name. Variables are
 * written through a generated variables adapter. Responses are read through the wrapped response
 * adapter from adapter(), guided by the selections from rootField(), and yield a Data holding one
 * CreateUPIOrder.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.UPIMutation_ResponseAdapter
import com.alralin.graphql.adapter.UPIMutation_VariablesAdapter
import com.alralin.graphql.selections.UPIMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument

import java.io.IOException

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.onSkipToPrevious
import o.setSessionActivity

/**
 * As a data class, equality and hashing cover all nine variables, and amount maps to the
 * document's Float! variable.
 */
data class UPIMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val paymentInstrument: PaymentInstrument
) : Mutation<UPIMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean
  ) = UPIMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): setSessionActivity<Data> = MediaSessionCompat1.InstrumentAction(UPIMutation_ResponseAdapter.Data, false, 1) as setSessionActivity<UPIMutation.Data>

  /**
   * The full name is needed because Apollo's Mutation interface is imported under the same simple
   * name; the root field is named data.
   */
  override fun rootField(): onRewind {
    val type = com.alralin.graphql.type.Mutation.type as onSkipToPrevious
    return onRewind.getEntries("data", type)
      .InstrumentAction(UPIMutationSelections.__root)
      .Instrument()
  }

  class CreateUPIOrder(
    val transactionRefNumber: String,
    val requestJsonString: String?
  ) {
    override fun toString(): String = "CreateUPIOrder(transactionRefNumber=$transactionRefNumber, requestJsonString=$requestJsonString)"

    /**
     * Computes transactionRefNumber's hash times 31 plus the request JSON's hash, counting null as
     * 0, so a null requestJsonString yields transactionRefNumber.hashCode() * 31.
     */
    override fun hashCode(): Int {
      var result = transactionRefNumber.hashCode()
      result = result * 31 + (requestJsonString?.hashCode() ?: 0)
      return result
    }

    /**
     * Two null requestJsonString values count as equal, which matches hashCode treating null as 0.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateUPIOrder) return false
      if (transactionRefNumber != other.transactionRefNumber) return false
      if (requestJsonString != other.requestJsonString) return false

      return true
    }
  }

  class Data(
    val createUPIOrder: CreateUPIOrder
  ) : Mutation.values {
    override fun toString(): String = "Data(createUPIOrder=$createUPIOrder)"

    override fun hashCode(): Int = createUPIOrder.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (createUPIOrder != other.createUPIOrder) return false

      return true
    }
  }

  companion object {
    const val OPERATION_ID: String = "393919a17ad80e563bbc3cedf43abccc2c5deb0f0923fb37adf1b8b04514e462"

    /**
     * The \$ escapes keep the variable markers literal, and version: V2 is written into the text
     * rather than passed as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UPI(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$paymentInstrument: PaymentInstrument!) { createUPIOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, paymentInstrument: \$paymentInstrument, version: V2) { transactionRefNumber requestJsonString } }"

    const val OPERATION_NAME: String = "UPI"
  }
}
