/*
 * Describes one GraphQL mutation that checks an OTP together with KYC details for a wallet and
 * reads back the wallet's link and balance state. The constructor properties are the operation's
 * variables, and serializeVariables passes them to the variables adapter. adapter() and
 * rootField() supply the response adapter and selection tree that parse the reply into Data.
 * document(), id() and name() return the companion constants, so the query text must stay in step
 * with the nested response classes.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.WalletValidateOtpWithKycMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletValidateOtpWithKycMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletValidateOtpWithKycMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Wallet

import o.Adapter
import o.CustomScalarAdapters
import o.Field
import o.JsonWriter
import o.Optional
import o.obj

/**
 * Properties typed Optional default to Optional.Absent and match the only nullable variables in
 * OPERATION_DOCUMENT (Float, Int, JsonObject); every other variable is declared with "!" there.
 */
data class WalletValidateOtpWithKycMutation(
  val accountKey: String,
  val merchantKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val transactionAmount: Optional<Double> = Optional.Absent,
  val walletVersionCode: Optional<Int> = Optional.Absent,
  val kycInfo: KYCInfo,
  val meta: Optional<Any> = Optional.Absent
) : Mutation<WalletValidateOtpWithKycMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the schema's Mutation root, with its children
   * taken from the generated selections object.
   */
  override fun rootField(): Field = Field.Builder("data", com.alralin.graphql.type.Mutation.type)
      .selections(WalletValidateOtpWithKycMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = WalletValidateOtpWithKycMutation_ResponseAdapter.Data.obj()

  /**
   * withDefaultValues is forwarded unchanged, so any handling of Absent values is left to the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    WalletValidateOtpWithKycMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val walletValidateOtpWithKyc: WalletValidateOtpWithKyc
  ) : Mutation.Data

  /**
   * Every field is nullable because none of them carries "!" in the selection set.
   */
  data class WalletValidateOtpWithKyc(
    val isLinked: Boolean?,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  )

  /**
   * __typename is non-null, while the two nested properties mirror the inline fragments on
   * AlraLinWalletMeta and PhonePeMeta in the query text.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val onAlraLinWalletMeta: OnAlraLinWalletMeta?,
    val onPhonePeMeta: OnPhonePeMeta?
  )

  /**
   * accountStatus and startSignupFlow are non-null, unlike the other fields of this fragment.
   */
  data class OnAlraLinWalletMeta(
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?,
    val meta: Any?
  )

  data class OnPhonePeMeta(
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "22371175896f34c58b59e5ee6fcc56cb8372d4ee15290d08730569d73ec1ffec"

    /**
     * ${'$'} emits a literal dollar sign so that names like $otp are not read as Kotlin string
     * templates. The version argument is fixed to V2 in the text rather than passed as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation WalletValidateOtpWithKyc(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int, ${'$'}kycInfo: KYCInfo!, ${'$'}meta: JsonObject) { walletValidateOtpWithKyc(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2, KYCInfo: ${'$'}kycInfo, meta: ${'$'}meta) { isLinked debitPossible topupPossible displayMessage balance paymentPartnerMeta { __typename ... on AlraLinWalletMeta { accountStatus startSignupFlow creditLimitAvailable debitLimitAvailable displayMessage meta } ... on PhonePeMeta { debitPossible topupPossible displayMessage } } } }"

    const val OPERATION_NAME: String = "WalletValidateOtpWithKyc"
  }
}
