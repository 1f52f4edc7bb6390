/*
 * Models a single GraphQL mutation that unlinks a wallet, as an Apollo Kotlin operation. The
 * constructor properties hold the operation's variables, and serializeVariables hands them to the
 * variables adapter to be written as JSON. adapter() supplies the response adapter that parses the
 * reply into Data and UnlinkWallet. rootField() binds the generated selections to the schema's
 * Mutation root type, and id(), document() and name() return the companion constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.UnlinkWalletMutation_ResponseAdapter
import com.alralin.graphql.adapter.UnlinkWalletMutation_VariablesAdapter
import com.alralin.graphql.selections.UnlinkWalletMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet

/**
 * Each property feeds the variable of the same name in OPERATION_DOCUMENT, and every one of those
 * variables is declared non-null.
 */
data class UnlinkWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet
) : Mutation<UnlinkWalletMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UnlinkWalletMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UnlinkWalletMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Mutation.type)
  .selections(UnlinkWalletMutationSelections.__root)
  .build()

  data class Data(
    val unlinkWallet: UnlinkWallet
  ) : Mutation.Data

  /**
   * message is non-nullable, so a parsed result always carries a message string.
   */
  data class UnlinkWallet(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "866ab652c2d921084fe3c4c3516a7e8155f7bb9c18a8ade0f39371b4ad995a11"

    /**
     * The document passes version: V2 as a literal rather than a variable, so it goes out with
     * every request and callers cannot set it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnlinkWallet(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!) { unlinkWallet(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, version: V2) { message } }"

    const val OPERATION_NAME: String = "UnlinkWallet"
  }
}
