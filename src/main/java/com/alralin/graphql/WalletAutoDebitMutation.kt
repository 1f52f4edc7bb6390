/*
 * Defines a GraphQL mutation that requests a wallet auto-debit. The constructor holds the
 * operation's variables, and serializeVariables passes them to a generated variables adapter.
 * adapter() and rootField() tell the client how to parse the reply into Data, which wraps one
 * WalletAutoDebit result with an optional nested PaymentResult. id(), document() and name() return
 * the companion object's constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.WalletAutoDebitMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletAutoDebitMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletAutoDebitMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import java.io.IOException
import o.Adapter
import o.Adapters
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.Optional
import o.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * The nine required properties match the document's non-null variables, such as amount as Float!.
 * deviceId, offerTags and walletVersionCode default to Absent and match the nullable $deviceId,
 * $offerTags and $walletVersionCode.
 */
data class WalletAutoDebitMutation constructor(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String,
    val walletName: Wallet,
    val orderNumber: String,
    val amount: Double,
    val postPaymentUrl: PaymentCallbackInput,
    val deviceId: Optional<String> = Optional.Absent,
    val offerTags: Optional<List<String>> = Optional.Absent,
    val walletVersionCode: Optional<Int> = Optional.Absent
) : Mutation<WalletAutoDebitMutation.Data> {
  /**
   * The annotation exposes the writer's IOException to Java callers as a checked exception.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: InputFieldWriter, scalarTypeAdapters: ScalarTypeAdapters,
      pretty: Boolean) {
    // This class does not handle Absent optionals itself, so how they are written is left to the
    // variables adapter.
    WalletAutoDebitMutation_VariablesAdapter.serializeVariables(writer, this, scalarTypeAdapters, pretty)
  }

  override fun adapter(): Adapter<Data> = Adapters.adapt(WalletAutoDebitMutation_ResponseAdapter.Data)

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with its selections
   * taken from WalletAutoDebitMutationSelections.__root.
   */
  override fun rootField(): ResponseField = ResponseField.Builder("data",
      com.alralin.graphql.type.Mutation.type)
    .selections(WalletAutoDebitMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val walletAutoDebit: WalletAutoDebit
  ) : Mutation.Data

  /**
   * The first four fields are non-null, while chargeUrl and paymentResult may be null.
   */
  data class WalletAutoDebit(
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  )

  /**
   * Every field is nullable, so a PaymentResult that is present may still lack any of its values.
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
    val currency: String?
  )

  /**
   * The document passes version: V2 as a literal instead of a variable, so callers cannot choose
   * it. Each $ is escaped so that Kotlin keeps the variable names instead of interpolating them.
   */
  companion object {
    const val OPERATION_ID: String =
        "ee1d87b225618914df1e088616166f66e78af54c427d9cd9ae7baa227942c62b"

    /**
     * The GraphQL document representing this operation, minified.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation WalletAutoDebitMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!, \$orderNumber: String!, \$amount: Float!, \$postPaymentUrl: PaymentCallbackInput!, \$deviceId: String, \$offerTags: [String!], \$walletVersionCode: Int) { walletAutoDebit(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, orderNumber: \$orderNumber, amount: \$amount, deviceId: \$deviceId, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, walletVersionCode: \$walletVersionCode, version: V2) { status message redirect txnRefNo chargeUrl paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency } } }"

    /**
     * This must equal the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "WalletAutoDebitMutation"
  }
}
