/*
 * Defines the FetchWalletBalance GraphQL query for Apollo: an instance carries the query
 * variables, and the response comes back as a Data tree. When a request is sent,
 * serializeVariables hands this instance to the variables adapter, and adapter() supplies the
 * response adapter that builds Data. The tree runs Data, then WalletFetchBalance, then
 * PaymentPartnerMeta, which holds __typename and one nullable field for each inline fragment in
 * the document. id(), document() and name() return the companion constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.FetchWalletBalanceQuery_ResponseAdapter
import com.alralin.graphql.adapter.FetchWalletBalanceQuery_VariablesAdapter
import com.alralin.graphql.selections.FetchWalletBalanceQuerySelections
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet

/**
 * The three Optional parameters match the document's nullable variables $deviceId,
 * $transactionAmount and $walletVersionCode. Optional.Absent leaves a variable out of the request,
 * which is not the same as sending Optional.Present(null). Because this is a data class, two
 * queries with equal variables are equal.
 */
data class FetchWalletBalanceQuery(val merchantKey: String, val accountKey: String, val customerId: String,
        val checksum: String, val base64Request: String,
        val deviceId: Optional<String> = Optional.Absent, val walletName: Wallet, val transactionAmount: Optional<Double>
        = Optional.Absent, val walletVersionCode: Optional<Int> = Optional.Absent) : Query<FetchWalletBalanceQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    /**
     * Passes this instance and the withDefaultValues flag straight to the variables adapter, so
     * all variable writing happens there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) =
      FetchWalletBalanceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = FetchWalletBalanceQuery_ResponseAdapter.Data.obj()

    /**
     * The name is fully qualified because the imported Query is Apollo's interface, not the
     * schema's root Query type. The root field is named "data", and its selections come from the
     * generated selections tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.alralin.graphql.type.Query.type).selections(FetchWalletBalanceQuerySelections.__root).build()
    /**
     * equals and hashCode depend only on walletFetchBalance.
     */
    class Data(val walletFetchBalance: WalletFetchBalance) : Query.Data {
        override fun toString(): String =
                "Data(walletFetchBalance=$walletFetchBalance)"

        override fun hashCode(): Int {
            var result = walletFetchBalance.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (walletFetchBalance != other.walletFetchBalance) return false
            return true
        }

    }

    /**
     * Each field is nullable, and a null adds 0 to the hash. For example, with isLinked=true and
     * the other two fields null, the hash is 1231, then 31*1231=38161, then 31*38161=1182991.
     */
    class WalletFetchBalance(val isLinked: Boolean?, val balance: Double?, val paymentPartnerMeta: PaymentPartnerMeta?) {
        override fun toString(): String =
                "WalletFetchBalance(isLinked=$isLinked, balance=$balance, paymentPartnerMeta=$paymentPartnerMeta)"

        override fun hashCode(): Int {
            var result = (isLinked?.hashCode() ?: 0)
            result = 31 * result + (balance?.hashCode() ?: 0)
            result = 31 * result + (paymentPartnerMeta?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletFetchBalance) return false
            if (isLinked != other.isLinked) return false
            if (balance != other.balance) return false
            if (paymentPartnerMeta != other.paymentPartnerMeta) return false
            return true
        }

    }

    /**
     * __typename names the concrete type that was returned. onPhonePeMeta and onAlraLinWalletMeta
     * hold the fields of the matching "... on PhonePeMeta" and "... on AlraLinWalletMeta"
     * fragments.
     */
    class PaymentPartnerMeta(val __typename: String, val onPhonePeMeta: OnPhonePeMeta?,
            val onAlraLinWalletMeta: OnAlraLinWalletMeta?) {
        override fun toString(): String =
                "PaymentPartnerMeta(__typename=$__typename, onPhonePeMeta=$onPhonePeMeta, onAlraLinWalletMeta=$onAlraLinWalletMeta)"

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onPhonePeMeta?.hashCode() ?: 0)
            result = 31 * result + (onAlraLinWalletMeta?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentPartnerMeta) return false
            // __typename is compared first; it is the only non-null field in this class.
            if (__typename != other.__typename) return false
            if (onPhonePeMeta != other.onPhonePeMeta) return false
            if (onAlraLinWalletMeta != other.onAlraLinWalletMeta) return false
            return true
        }

    }

    /**
     * These are the three fields selected in the PhonePeMeta fragment, all nullable.
     * displayMessage also appears in OnAlraLinWalletMeta, but the two classes store it separately.
     */
    class OnPhonePeMeta(val debitPossible: Boolean?, val topupPossible: Boolean?, val displayMessage: String?) {
        override fun toString(): String =
                "OnPhonePeMeta(debitPossible=$debitPossible, topupPossible=$topupPossible, displayMessage=$displayMessage)"

        override fun hashCode(): Int {
            var result = (debitPossible?.hashCode() ?: 0)
            result = 31 * result + (topupPossible?.hashCode() ?: 0)
            result = 31 * result + (displayMessage?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPhonePeMeta) return false
            if (debitPossible != other.debitPossible) return false
            if (topupPossible != other.topupPossible) return false
            if (displayMessage != other.displayMessage) return false
            return true
        }

    }

    /**
     * accountStatus and startSignupFlow are non-null, so their hashCode is used without a null
     * fallback. The two limit fields and displayMessage are nullable and add 0 to the hash when
     * absent.
     */
    class OnAlraLinWalletMeta(val accountStatus: AlraLinAccountStatus, val startSignupFlow: Boolean,
            val creditLimitAvailable: Double?, val debitLimitAvailable: Double?, val displayMessage: String?) {
        override fun toString(): String =
                "OnAlraLinWalletMeta(accountStatus=$accountStatus, startSignupFlow=$startSignupFlow, creditLimitAvailable=$creditLimitAvailable, debitLimitAvailable=$debitLimitAvailable, displayMessage=$displayMessage)"

        override fun hashCode(): Int {
            var result = accountStatus.hashCode()
            result = 31 * result + startSignupFlow.hashCode()
            result = 31 * result + (creditLimitAvailable?.hashCode() ?: 0)
            result = 31 * result + (debitLimitAvailable?.hashCode() ?: 0)
            result = 31 * result + (displayMessage?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAlraLinWalletMeta) return false
            if (accountStatus != other.accountStatus) return false
            if (startSignupFlow != other.startSignupFlow) return false
            if (creditLimitAvailable != other.creditLimitAvailable) return false
            if (debitLimitAvailable != other.debitLimitAvailable) return false
            if (displayMessage != other.displayMessage) return false
            return true
        }

    }

    companion object {
        /**
         * Returned by id(). It is a compile-time constant, unlike OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String =
                "d4d115464efd8415722ff065c2f1c8d0a433957c8a184b39c402d4bc43aa1551"

        /**
         * This getter builds the string on every access. ${'$'} emits a literal dollar sign,
         * because a bare $ would start a Kotlin string template. version is hard-coded to V2 in
         * the text rather than declared as a variable, so callers cannot change it.
         */
        val OPERATION_DOCUMENT: String
                get() = "query FetchWalletBalance(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}deviceId: String, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int) { walletFetchBalance(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, deviceId: ${'$'}deviceId, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2) { isLinked balance paymentPartnerMeta { __typename ... on PhonePeMeta { debitPossible topupPossible displayMessage } ... on AlraLinWalletMeta { accountStatus startSignupFlow creditLimitAvailable debitLimitAvailable displayMessage } } } }"

        /**
         * Matches the operation name in OPERATION_DOCUMENT and is returned by name().
         */
        const val OPERATION_NAME: String = "FetchWalletBalance"
    }
}
