/*
 * Defines a GraphQL mutation that asks the server to add money to a wallet and returns a redirect
 * URL plus a params string. The constructor fields are the operation variables, and
 * serializeVariables hands them to a variables adapter that writes them as JSON. The server's
 * reply is read through the response adapter into Data, which wraps one WalletAddMoney result.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.WalletAddMoneyMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletAddMoneyMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletAddMoneyMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import java.io.IOException

/**
 * The two Optional fields default to Absent, so callers may leave them out; in Apollo, Absent
 * drops the variable, while Present(null) sends an explicit null.
 */
data class WalletAddMoneyMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val amount: Double,
  val redirectUrl: String,
  val walletVersionCode: Optional<Int?> = Optional.Absent,
  val orderNumber: Optional<String?> = Optional.Absent
) : Mutation<WalletAddMoneyMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Field-by-field writing lives in the variables adapter, so new constructor fields must be
    // added there too.
    WalletAddMoneyMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
          withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      WalletAddMoneyMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and uses the schema's Mutation type, with the selection tree from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  )
  .selections(selections = WalletAddMoneyMutationSelections.__root)
  .build()

  data class Data(
    val walletAddMoney: WalletAddMoney
  ) : Mutation.Data

  data class WalletAddMoney(
    val redirectUrl: String,
    val params: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b6d10bc8f90582ed7d53062f6db654787583ba27a8891ff457b93273f080f8ff"

    /**
     * The version argument is fixed to V2 in this text and is not a variable, and the Float amount
     * maps to the Double field.
     */
    val OPERATION_DOCUMENT: String = "mutation WalletAddMoney(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$checksum: String!, \$base64Request: String!, \$walletName: Wallet!, \$amount: Float!, \$redirectUrl: String!, \$walletVersionCode: Int, \$orderNumber: String) { walletAddMoney(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, amount: \$amount, base64Request: \$base64Request, walletName: \$walletName, walletVersionCode: \$walletVersionCode, redirectUrl: \$redirectUrl, orderNumber: \$orderNumber, version: V2) { redirectUrl params } }"

    const val OPERATION_NAME: String = "WalletAddMoney"
  }
}
