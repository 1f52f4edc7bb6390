package com.alralin.nonui

import android.provider.Settings
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.network.PaymentServerException
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl
import com.apollographql.apollo.api.Input
import com.alralin.graphql.type.Wallet as GraphQLWallet

/**
 * Wallets: linking a wallet with the OTP the wallet sends to the customer's phone, its balance, paying from it, and
 * opening a new wallet (with KYC). The linking and paying screens return their result to onActivityResult.
 */
object WalletOps {

    /** This device's id, which the payment server binds a linked wallet to. */
    private var deviceId = "device"

    internal fun init(activity: android.content.Context) {
        deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: deviceId
    }

    private fun Wallet.graphql() = GraphQLWallet.safeValueOf(name)

    /** Asks the wallet to send an OTP to phone; the listener gets the token the OTP is checked against. */
    fun sendOtp(phone: String, authModelBase64: String, checksumBase64: String, type: Wallet,
                responseListener: ResponseListener<SendOtpResult>, withError: Boolean = false) {
        val auth = authOf(authModelBase64)
        val customer = com.alralin.graphql.type.Customer(auth.customer.id, Input.fromNullable(phone))
        PaymentsGraphQL.observe(WalletSendOtpMutation(auth.merchantKey, auth.accountKey, customer, authModelBase64,
            checksumBase64, deviceId, type.graphql())).deliver(responseListener) {
            SendOtpResult(phone, it.walletOtpSend.validateToken)
        }
    }

    /** Links the wallet with the OTP; the listener gets the linked wallet's details. */
    fun verifyOtp(base64Request: String, checksum: String, wallet: Wallet, otp: String, validateToken: String,
                  listener: ResponseListener<WalletDetails>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(WalletOtpValidateMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), otp,
            validateToken, base64Request, checksum, deviceId, wallet.graphql(), Input.fromNullable(auth.amount)))
            .deliver(listener) { WalletDetails(wallet, it.walletOtpValidate.isLinked == true, it.walletOtpValidate.balance) }
    }

    /** Opens a new wallet: the OTP, and the customer's KYC details. */
    fun verifyOtpWithKyc(authModelBase64: String, checksumBase64: String, type: Wallet, otpCode: String, validateToken: String,
                         dreamXWalletInfo: DreamXWalletInfo, responseListener: ResponseListener<WalletDetails>) {
        val auth = authOf(authModelBase64)
        val kyc = dreamXWalletInfo.kycInfo
        PaymentsGraphQL.observe(WalletValidateOtpWithKycMutation(auth.accountKey, auth.merchantKey, auth.graphqlCustomer(),
            otpCode, validateToken, deviceId, checksumBase64, authModelBase64, type.graphql(),
            Input.fromNullable(auth.amount), Input.absent(), KYCInfo(firstName = kyc.firstName, lastName = kyc.lastName,
                dob = kyc.dateOfBirth, panNumber = kyc.pan))).deliver(responseListener) {
            val result = it.walletValidateOtpWithKyc
            WalletDetails(type, result.isLinked == true, result.balance, result.displayMessage)
        }
    }

    /** Pays the request's amount from a linked wallet (DEBIT), or adds it to the wallet (CREDIT). */
    fun autoOrder(base64Request: String, checksum: String, wallet: Wallet, orderType: WalletOrderType,
                  listener: ResponseListener<PaymentResult>) {
        createOrder(base64Request, checksum, wallet, orderType).deliver(listener) { data ->
            paymentResultOf(data.walletCreateOrder.paymentResult ?: throw PaymentServerException(data.walletCreateOrder.message))
        }
    }

    /** A payment from a wallet that pays on its own page: the listener gets the order, with the page (chargeUrl). */
    fun pageOrder(base64Request: String, checksum: String, wallet: Wallet,
                  listener: ResponseListener<WalletCreateOrderMutation.WalletCreateOrder>) =
        createOrder(base64Request, checksum, wallet, WalletOrderType.DEBIT).deliver(listener) { it.walletCreateOrder }

    fun paymentResultOf(r: WalletCreateOrderMutation.PaymentResult) =
        PaymentResult(r.status, r.statusName, r.orderId, r.amount, r.transactionId, r.subStatus, r.subStatusName, r.paymentMode, r.currency)

    private fun createOrder(base64Request: String, checksum: String, wallet: Wallet, orderType: WalletOrderType) =
        authOf(base64Request).let { auth ->
            PaymentsGraphQL.observe(WalletCreateOrderMutation(auth.accountKey, auth.merchantKey, auth.orderNumber, auth.amount,
                auth.graphqlCustomer(), deviceId, checksum, base64Request, postPaymentUrl(), wallet.graphql(), Input.absent(),
                OrderTypeEnum.valueOf(orderType.name)))
        }

    /** The wallet's link state and balance. */
    fun fetchWalletDetails(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(FetchWalletBalanceQuery(auth.merchantKey, auth.accountKey, auth.customer.id, checksum,
            base64Request, Input.fromNullable(deviceId), wallet.graphql(), Input.fromNullable(auth.amount)))
            .deliver(listener) { data ->
                val balance = data.walletFetchBalance
                val meta = balance.paymentPartnerMeta?.asAlraLinWalletMeta
                WalletDetails(wallet, balance.isLinked == true, balance.balance, meta?.displayMessage,
                    creditLimit = meta?.creditLimitAvailable, debitLimit = meta?.debitLimitAvailable)
            }
    }

    /** Unlinks the wallet; the listener gets true once unlinked. */
    fun unlink(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<Boolean>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(UnlinkWalletMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(),
            base64Request, checksum, wallet.graphql())).deliver(listener) { true }
    }
}
