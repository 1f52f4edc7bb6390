/*
 * Defines a GraphQL mutation that sends wallet OTP validation inputs and reads back link status,
 * balance and partner-specific metadata. The constructor values are the operation's variables, and
 * serializeVariables passes them to the generated variables adapter. The response adapter parses
 * the reply into Data. rootField joins the Mutation root type to the generated selection set, and
 * the companion object holds the fixed document, name and ID.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.WalletOtpValidateMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletOtpValidateMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletOtpValidateMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet

import java.io.IOException

import o.Adapter
import o.CompiledField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import o.obj

/**
 * transactionAmount and walletVersionCode default to Input.Absent, so callers may leave them
 * unset; they match the nullable Float and Int variables in the document, while the other nine
 * values match the required (!) ones.
 */
data class WalletOtpValidateMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val otp: String,
    val validateToken: String,
    val base64Request: String,
    val checksum: String,
    val deviceId: String,
    val walletName: Wallet,
    val transactionAmount: Input<Double?> = Input.Absent,
    val walletVersionCode: Input<Int?> = Input.Absent
) : Mutation<WalletOtpValidateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: InputFieldWriter, adapters: ScalarTypeAdapters,
      withDefaultValues: Boolean) {
    WalletOtpValidateMutation_VariablesAdapter.serializeVariables(writer, this, adapters,
        withDefaultValues)
  }

  /**
   * Parses the server reply into Data, the type this Mutation is declared with.
   */
  override fun adapter(): Adapter<Data> = WalletOtpValidateMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level "data" field on the Mutation root type, so its selections have to match
   * the selection set in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    // The name is written out in full because the simple name Mutation here means the imported
    // Apollo interface.
    val __type = com.alralin.graphql.type.Mutation.type
    return CompiledField.Builder(
        name = "data",
        type = __type
      )
      .selections(WalletOtpValidateMutationSelections.__root)
      .build()
  }

  data class Data(
    val walletOtpValidate: WalletOtpValidate
  ) : Mutation.Data

  /**
   * All three fields are nullable, so a reply that carries only some of them still parses.
   */
  data class WalletOtpValidate(
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  )

  /**
   * __typename tells which fragment matched. At most one of onPhonePeMeta and onAlraLinWalletMeta
   * is expected to be set, and both stay null for any other type.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val onPhonePeMeta: OnPhonePeMeta?,
    val onAlraLinWalletMeta: OnAlraLinWalletMeta?
  )

  data class OnPhonePeMeta(
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  )

  /**
   * Only accountStatus and startSignupFlow are non-null, so a reply missing either one does not
   * fit this type.
   */
  data class OnAlraLinWalletMeta(
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "724f2ee7b4485945f9979f7466c6bbb96c4a1221ee70a0b8fe442927d79b65c4"

    /**
     * The getter builds the string again on each read. ${'$'} writes a literal $ because a bare $
     * would start a Kotlin template. version: V2 is fixed in the text and is not a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation WalletOtpValidateMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}deviceId: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int) { walletOtpValidate(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2) { isLinked balance paymentPartnerMeta { __typename ... on PhonePeMeta { debitPossible topupPossible displayMessage } ... on AlraLinWalletMeta { accountStatus startSignupFlow creditLimitAvailable debitLimitAvailable displayMessage } } } }"

    const val OPERATION_NAME: String = "WalletOtpValidateMutation"
  }
}
