/*
 * Defines a GraphQL query that sends five string variables and reads back net banking settings:
 * four top-level flags and numbers plus an optional list of per-bank page settings. The runtime
 * identifies the operation through id, document and name. It writes the variables through
 * serializeVariables and parses the reply with adapter and rootField into Data, which wraps one
 * NetBankingConfig. All operation text comes from the companion object.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetNetBankingConfigQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetNetBankingConfigQuery_VariablesAdapter
import com.alralin.graphql.selections.GetNetBankingConfigQuerySelections

import java.io.IOException

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Each property feeds the matching non-null $-variable in OPERATION_DOCUMENT, and equality covers
 * all five.
 */
data class GetNetBankingConfigQuery(
    val customerId: String,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String,
) : Query<GetNetBankingConfigQuery.Data> {
    /**
     * Every instance reports this same id, whatever its variable values.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: fromQueueItem,
        customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
        withDefaultValues: Boolean,
    ) {
        // Delegates all writing to the generated adapter and passes withDefaultValues through
        // unchanged.
        GetNetBankingConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): setSessionActivity<Data> =
            MediaSessionCompat1.InstrumentAction(GetNetBankingConfigQuery_ResponseAdapter.Data, false, 1)

    /**
     * Builds the root from the "data" field of the Query type, combined with the generated
     * selections for this operation.
     */
    override fun rootField(): onRewind = onRewind.getEntries("data", com.alralin.graphql.type.Query.type).InstrumentAction(GetNetBankingConfigQuerySelections.__root).Instrument()

    data class Data(
        val netBankingConfig: NetBankingConfig,
    ) : Query.Instrument

    /**
     * Only the page list is nullable, so the four top-level settings must be present when a
     * response is parsed.
     */
    data class NetBankingConfig(
        val loginAssist: Boolean,
        val autoReadOTP: Boolean,
        val autoSubmitOTP: Boolean,
        val otpSubmitTimeInSeconds: Int,
        val netBankingPaymentPages: List<NetBankingPaymentPage>?,
    )

    /**
     * Fields follow the selection order inside netBankingPaymentPages, and only showResendButton
     * and disableURLScan are non-null.
     */
    data class NetBankingPaymentPage(
        val bankName: String?,
        val otpUrlRegex: String?,
        val otpInputField: String?,
        val otpSubmitButton: String?,
        val otpResendLink: String?,
        val otpSenderRegex: String?,
        val messageBodyRegex: String?,
        val otpRegex: String?,
        val showResendButton: Boolean,
        val timer: Int?,
        val disableURLScan: Boolean,
        val resendLimit: Int?,
        val loginButton: String?,
        val customerIdInputField: String?,
        val passwordInputField: String?,
        val loginPageUrlRegex: String?,
        val checkpointPageUrlRegex: String?,
    )

    companion object {
        const val OPERATION_ID: String = "ed37ece1ac9901adb8bd4362b436ffa60f4378fffff51a8f5e52b000a4011a2c"

        /**
         * The ${'$'} escapes put literal dollar signs in the text rather than Kotlin templates,
         * and version V2 is fixed in the query instead of being a variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getNetBankingConfig(${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}base64Request: String!) { netBankingConfig(customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, version: V2) { loginAssist autoReadOTP autoSubmitOTP otpSubmitTimeInSeconds netBankingPaymentPages { bankName otpUrlRegex otpInputField otpSubmitButton otpResendLink otpSenderRegex messageBodyRegex otpRegex showResendButton timer disableURLScan resendLimit loginButton customerIdInputField passwordInputField loginPageUrlRegex checkpointPageUrlRegex } } }"

        /**
         * This matches the operation name that follows "query" in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "getNetBankingConfig"
    }
}
