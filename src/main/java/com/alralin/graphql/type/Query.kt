/*
 * Builds a set of constant values, each keyed by a literal name, and exposes them as members of
 * the Query companion so other code can read them without an instance. Each argument value is made
 * by passing a string literal to onPrepare.InstrumentAction and calling valueOf() on the result.
 * The constant's name is two underscores, a group label, an underscore and that same literal, so
 * the literal can always be read off the name. The last member, type, is built from the literal
 * "Query" through two chained getEntries calls. All values are computed once, in declaration
 * order, when the companion is first touched, and none is reassigned afterwards.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

/**
 * Query has no instance fields or methods, so creating an instance gives access to nothing;
 * callers read Query.__label_arg or Query.type directly.
 */
class Query {
    /**
     * These vals are initialized in source order the first time the companion is reached. If any
     * InstrumentAction or valueOf() call throws here, the JVM raises ExceptionInInitializerError
     * on that first access, and later uses of Query then fail with NoClassDefFoundError.
     */
    companion object {
        /**
         * blackListedUPIApps group, six values. Nothing in the code ties a constant's name to the
         * literal passed to it, so when editing a line, change the suffix and the string together
         * or the name will mislead readers.
         */
        val __blackListedUPIApps_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __blackListedUPIApps_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __blackListedUPIApps_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __blackListedUPIApps_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __blackListedUPIApps_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __blackListedUPIApps_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * bnplEligibility group, seven values. It takes "customer" where most other groups take
         * "customerId", and adds "bnplName" and "amount".
         */
        val __bnplEligibility_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __bnplEligibility_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __bnplEligibility_customer = onPrepare.InstrumentAction("customer").valueOf()
        val __bnplEligibility_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __bnplEligibility_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __bnplEligibility_bnplName = onPrepare.InstrumentAction("bnplName").valueOf()
        val __bnplEligibility_amount = onPrepare.InstrumentAction("amount").valueOf()
        /**
         * cardBinDetails group, six values, including "bin" and "paymentFlow" and no customer
         * entry.
         */
        val __cardBinDetails_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __cardBinDetails_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __cardBinDetails_bin = onPrepare.InstrumentAction("bin").valueOf()
        val __cardBinDetails_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __cardBinDetails_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __cardBinDetails_paymentFlow = onPrepare.InstrumentAction("paymentFlow").valueOf()
        /**
         * savedCards group, eight values; the widest set apart from walletFetchBalance, with both
         * "amount" and "paymentFlow".
         */
        val __savedCards_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __savedCards_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __savedCards_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __savedCards_amount = onPrepare.InstrumentAction("amount").valueOf()
        val __savedCards_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __savedCards_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __savedCards_paymentFlow = onPrepare.InstrumentAction("paymentFlow").valueOf()
        val __savedCards_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * savedCardsV2 repeats the savedCards literals in the same order. Each line is still a
         * separate InstrumentAction(...).valueOf() call, so whether the two groups share objects
         * depends on those calls, not on this file.
         */
        val __savedCardsV2_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __savedCardsV2_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __savedCardsV2_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __savedCardsV2_amount = onPrepare.InstrumentAction("amount").valueOf()
        val __savedCardsV2_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __savedCardsV2_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __savedCardsV2_paymentFlow = onPrepare.InstrumentAction("paymentFlow").valueOf()
        val __savedCardsV2_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * savedCard group, seven values. It carries "token" and has no "amount" or "paymentFlow".
         */
        val __savedCard_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __savedCard_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __savedCard_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __savedCard_token = onPrepare.InstrumentAction("token").valueOf()
        val __savedCard_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __savedCard_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __savedCard_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * dortarixForCardsAction group, four values, listed as action, customer, accountKey,
         * merchantKey. It has no "checksum" or "base64Request" entry.
         */
        val __dortarixForCardsAction_action = onPrepare.InstrumentAction("action").valueOf()
        val __dortarixForCardsAction_customer = onPrepare.InstrumentAction("customer").valueOf()
        val __dortarixForCardsAction_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __dortarixForCardsAction_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        /**
         * netbankingBanks group, seven values; "bankType" sits between "checksum" and
         * "base64Request".
         */
        val __netbankingBanks_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __netbankingBanks_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __netbankingBanks_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __netbankingBanks_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __netbankingBanks_bankType = onPrepare.InstrumentAction("bankType").valueOf()
        val __netbankingBanks_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __netbankingBanks_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * netBankingConfig group, six values, with "base64Request" listed before "checksum".
         * otpReadConfig below uses the same six literals in the same order.
         */
        val __netBankingConfig_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __netBankingConfig_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __netBankingConfig_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __netBankingConfig_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __netBankingConfig_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __netBankingConfig_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * otpReadConfig group, six values, a line-for-line match of netBankingConfig's literals
         * under a different label.
         */
        val __otpReadConfig_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __otpReadConfig_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __otpReadConfig_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __otpReadConfig_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __otpReadConfig_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __otpReadConfig_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * paymentSections group, seven values. "customerId" comes last here rather than third,
         * which only changes initialization order.
         */
        val __paymentSections_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __paymentSections_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __paymentSections_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __paymentSections_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __paymentSections_paymentFlow = onPrepare.InstrumentAction("paymentFlow").valueOf()
        val __paymentSections_version = onPrepare.InstrumentAction("version").valueOf()
        val __paymentSections_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        /**
         * phonepeAvailability group, five values, using "customer" instead of "customerId" and
         * having no "version".
         */
        val __phonepeAvailability_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __phonepeAvailability_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __phonepeAvailability_customer = onPrepare.InstrumentAction("customer").valueOf()
        val __phonepeAvailability_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __phonepeAvailability_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        /**
         * theme group, six values: the same literals as netBankingConfig, but with "checksum"
         * listed before "base64Request".
         */
        val __theme_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __theme_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __theme_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __theme_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __theme_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __theme_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * upiCollectAvailability group, five values, with "customer" placed last.
         */
        val __upiCollectAvailability_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __upiCollectAvailability_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __upiCollectAvailability_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __upiCollectAvailability_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __upiCollectAvailability_customer = onPrepare.InstrumentAction("customer").valueOf()
        /**
         * upiIntentApps group, five values, the same literals and order as phonepeAvailability.
         */
        val __upiIntentApps_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __upiIntentApps_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __upiIntentApps_customer = onPrepare.InstrumentAction("customer").valueOf()
        val __upiIntentApps_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __upiIntentApps_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        /**
         * upiPluginAction group, seven values. It starts with "action", as dortarixForCardsAction
         * does, and adds "udfParameters", "checksum" and "base64Request".
         */
        val __upiPluginAction_action = onPrepare.InstrumentAction("action").valueOf()
        val __upiPluginAction_customer = onPrepare.InstrumentAction("customer").valueOf()
        val __upiPluginAction_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __upiPluginAction_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __upiPluginAction_udfParameters = onPrepare.InstrumentAction("udfParameters").valueOf()
        val __upiPluginAction_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __upiPluginAction_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        /**
         * upiPluginInstrumentDetails group, four values: the two keys plus "bankList" and
         * "pspList", with no checksum or customer entry.
         */
        val __upiPluginInstrumentDetails_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __upiPluginInstrumentDetails_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __upiPluginInstrumentDetails_bankList = onPrepare.InstrumentAction("bankList").valueOf()
        val __upiPluginInstrumentDetails_pspList = onPrepare.InstrumentAction("pspList").valueOf()
        /**
         * walletList group, six values, ending with "paymentFlow" and having no "version".
         */
        val __walletList_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __walletList_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __walletList_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __walletList_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __walletList_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __walletList_paymentFlow = onPrepare.InstrumentAction("paymentFlow").valueOf()
        /**
         * walletFetchBalance group, ten values, the largest group. It adds "walletName",
         * "deviceId", "transactionAmount" and "walletVersionCode" to the common keys.
         */
        val __walletFetchBalance_merchantKey = onPrepare.InstrumentAction("merchantKey").valueOf()
        val __walletFetchBalance_accountKey = onPrepare.InstrumentAction("accountKey").valueOf()
        val __walletFetchBalance_customerId = onPrepare.InstrumentAction("customerId").valueOf()
        val __walletFetchBalance_checksum = onPrepare.InstrumentAction("checksum").valueOf()
        val __walletFetchBalance_base64Request = onPrepare.InstrumentAction("base64Request").valueOf()
        val __walletFetchBalance_walletName = onPrepare.InstrumentAction("walletName").valueOf()
        val __walletFetchBalance_deviceId = onPrepare.InstrumentAction("deviceId").valueOf()
        val __walletFetchBalance_transactionAmount = onPrepare.InstrumentAction("transactionAmount").valueOf()
        val __walletFetchBalance_walletVersionCode = onPrepare.InstrumentAction("walletVersionCode").valueOf()
        val __walletFetchBalance_version = onPrepare.InstrumentAction("version").valueOf()
        /**
         * Unlike the argument values, type has a declared type and is built by calling
         * getEntries("Query") on MediaSessionCompatMediaSessionImplApi191 and then getEntries() on
         * that result. It is declared last, so it is initialized only after every argument value
         * above has been created.
         */
        val type: MediaSessionCompatMediaSessionImplApi191 = MediaSessionCompatMediaSessionImplApi191
            .getEntries("Query")
            .getEntries()

    }
}
