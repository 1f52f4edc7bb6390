/*
 * Holds, in one companion object, a flat table of read-only values built from argument-name
 * strings, together with one value built from the string "Mutation". Each argument field is named
 * __<group>_<argument>, and its initializer passes only the text after the last underscore to
 * onPrepare.InstrumentAction, then calls valueOf() on the result. The group prefix exists only in
 * the field name, so the string literal is the sole input that differs between fields. Nothing
 * here is mutable and no field reads another, so the only ordering is Kotlin's top-to-bottom
 * initialization of the companion the first time it is touched.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

/**
 * The class declares no constructor parameters, properties or methods of its own; everything
 * readable lives in the companion below.
 */
public class Mutation {
  /**
   * Kotlin runs every property initializer in this companion, in source order, when the companion
   * is first loaded, so reading any single field builds all of them, ending with type. If any
   * InstrumentAction or valueOf call threw, initialization of the whole companion would fail, not
   * just that one field, and on the JVM later reads of any field would fail as well.
   */
  public companion object {
    /**
     * First group, nine arguments: merchantKey, accountKey, customer, checksum and base64Request,
     * then authCode, codeVerifier and redirectUri, then version. The declared type is onPrepare,
     * so whatever valueOf() returns must already be an onPrepare; the compiler rejects the line
     * otherwise.
     */
    public val __linkAmazonpayWallet_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    /**
     * accountKey and merchantKey are declared in every one of the groups in this object, from this
     * first group down to walletValidateOtpWithKyc, each time through a separate InstrumentAction
     * call.
     */
    public val __linkAmazonpayWallet_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    /**
     * customer appears in every group except deleteCard, which uses the literal customerId, and
     * verifyAndUpdateTxn, which has no customer argument at all.
     */
    public val __linkAmazonpayWallet_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * checksum and base64Request travel together: each group that declares one also declares the
     * other, and verifyAndUpdateTxn is the only group with neither.
     */
    public val __linkAmazonpayWallet_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __linkAmazonpayWallet_base64Request: onPrepare = onPrepare.InstrumentAction("base64Request").valueOf()

    /**
     * authCode, codeVerifier and redirectUri appear in no other group, so editing these three
     * literals changes only this group.
     */
    public val __linkAmazonpayWallet_authCode: onPrepare = onPrepare.InstrumentAction("authCode").valueOf()

    public val __linkAmazonpayWallet_codeVerifier: onPrepare = onPrepare.InstrumentAction("codeVerifier").valueOf()

    public val __linkAmazonpayWallet_redirectUri: onPrepare = onPrepare.InstrumentAction("redirectUri").valueOf()

    /**
     * version ends many groups, but none of the five groups prefixed bnpl declare it, and neither
     * do createUPIPluginOrder and verifyAndUpdateTxn.
     */
    public val __linkAmazonpayWallet_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Six arguments: the first group's merchantKey, accountKey, customer, checksum, base64Request
     * and version, without authCode, codeVerifier and redirectUri. The literals repeat those
     * above, yet each field is its own call, so editing one here leaves the first group untouched.
     */
    public val __unlinkAmazonpayWallet_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __unlinkAmazonpayWallet_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __unlinkAmazonpayWallet_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __unlinkAmazonpayWallet_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __unlinkAmazonpayWallet_base64Request: onPrepare = onPrepare.InstrumentAction("base64Request").valueOf()

    public val __unlinkAmazonpayWallet_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Ten arguments: eight that recur across most groups carrying an order number (accountKey,
     * merchantKey, orderNumber, amount, checksum, base64Request, postPaymentUrl, customer), plus
     * offerTags and version. Later comments refer to those eight as the core order arguments.
     */
    public val __createAmazonpayOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createAmazonpayOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createAmazonpayOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    /**
     * amount is declared in exactly the groups that declare orderNumber; walletOtpValidate and
     * walletValidateOtpWithKyc carry transactionAmount instead and have no orderNumber.
     */
    public val __createAmazonpayOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createAmazonpayOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createAmazonpayOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    /**
     * postPaymentUrl belongs to the core order arguments; walletAddMoney is the one group with
     * orderNumber that lacks it, declaring redirectUrl instead.
     */
    public val __createAmazonpayOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createAmazonpayOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * offerTags appears in six groups: this one, bnplAutoDebitPay, bnplInitiatePayment, the two
     * order groups that follow createNetbankingOrder, and walletAutoDebit.
     */
    public val __createAmazonpayOrder_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    public val __createAmazonpayOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Ten arguments: the core order arguments plus bnplName and offerTags, with no version. The
     * next group declares the same ten literals in the same order.
     */
    public val __bnplAutoDebitPay_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __bnplAutoDebitPay_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __bnplAutoDebitPay_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __bnplAutoDebitPay_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __bnplAutoDebitPay_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __bnplAutoDebitPay_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __bnplAutoDebitPay_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __bnplAutoDebitPay_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * bnplName is declared in all five groups whose prefix starts with bnpl and in no other group.
     */
    public val __bnplAutoDebitPay_bnplName: onPrepare = onPrepare.InstrumentAction("bnplName").valueOf()

    public val __bnplAutoDebitPay_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    /**
     * bnplInitiatePayment repeats bnplAutoDebitPay's ten literals one for one, yet nothing passes
     * a result between the groups; each field makes its own InstrumentAction call.
     */
    public val __bnplInitiatePayment_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __bnplInitiatePayment_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __bnplInitiatePayment_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __bnplInitiatePayment_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __bnplInitiatePayment_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __bnplInitiatePayment_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __bnplInitiatePayment_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __bnplInitiatePayment_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __bnplInitiatePayment_bnplName: onPrepare = onPrepare.InstrumentAction("bnplName").valueOf()

    public val __bnplInitiatePayment_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    /**
     * Seven arguments and no orderNumber, amount or postPaymentUrl: bnplUnlinkUser's six literals
     * further down plus txnRefNo.
     */
    public val __bnplInitiatePaymentResendOtp_checksum: onPrepare =
        onPrepare.InstrumentAction("checksum").valueOf()

    public val __bnplInitiatePaymentResendOtp_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __bnplInitiatePaymentResendOtp_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __bnplInitiatePaymentResendOtp_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __bnplInitiatePaymentResendOtp_customer: onPrepare =
        onPrepare.InstrumentAction("customer").valueOf()

    public val __bnplInitiatePaymentResendOtp_bnplName: onPrepare =
        onPrepare.InstrumentAction("bnplName").valueOf()

    /**
     * txnRefNo appears only here and in bnplPayWithOtp; verifyAndUpdateTxn uses the different
     * literal transactionRefNumber, so the two are separate strings passed to InstrumentAction.
     */
    public val __bnplInitiatePaymentResendOtp_txnRefNo: onPrepare =
        onPrepare.InstrumentAction("txnRefNo").valueOf()

    /**
     * Eight arguments: the resend group's seven (checksum, base64Request, accountKey, merchantKey,
     * customer, bnplName, txnRefNo) plus otp, listed here with customer first.
     */
    public val __bnplPayWithOtp_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __bnplPayWithOtp_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __bnplPayWithOtp_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __bnplPayWithOtp_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __bnplPayWithOtp_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __bnplPayWithOtp_txnRefNo: onPrepare = onPrepare.InstrumentAction("txnRefNo").valueOf()

    /**
     * otp is also declared by walletOtpValidate and walletValidateOtpWithKyc, each as its own
     * field with its own call.
     */
    public val __bnplPayWithOtp_otp: onPrepare = onPrepare.InstrumentAction("otp").valueOf()

    public val __bnplPayWithOtp_bnplName: onPrepare = onPrepare.InstrumentAction("bnplName").valueOf()

    /**
     * Six arguments, the smallest bnpl group: the two keys, checksum, base64Request, customer and
     * bnplName.
     */
    public val __bnplUnlinkUser_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __bnplUnlinkUser_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __bnplUnlinkUser_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __bnplUnlinkUser_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __bnplUnlinkUser_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __bnplUnlinkUser_bnplName: onPrepare = onPrepare.InstrumentAction("bnplName").valueOf()

    /**
     * Twelve arguments: the two keys, cardNumber, nameOnCard, nickname, customer, expiry,
     * checksum, base64Request, version, landingSource and consentType. There is no orderNumber,
     * amount or cvv in this group.
     */
    public val __saveCard_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __saveCard_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    /**
     * cardNumber, nameOnCard and expiry are declared here, in createDortarixForNewCardOrder and in
     * payAndSaveCard, and in none of the saved-card or token groups.
     */
    public val __saveCard_cardNumber: onPrepare = onPrepare.InstrumentAction("cardNumber").valueOf()

    public val __saveCard_nameOnCard: onPrepare = onPrepare.InstrumentAction("nameOnCard").valueOf()

    /**
     * nickname is found in only three groups: this one, createDortarixForNewCardOrder and
     * payAndSaveCard.
     */
    public val __saveCard_nickname: onPrepare = onPrepare.InstrumentAction("nickname").valueOf()

    public val __saveCard_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __saveCard_expiry: onPrepare = onPrepare.InstrumentAction("expiry").valueOf()

    public val __saveCard_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __saveCard_base64Request: onPrepare = onPrepare.InstrumentAction("base64Request").valueOf()

    public val __saveCard_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * landingSource appears in no other group.
     */
    public val __saveCard_landingSource: onPrepare = onPrepare.InstrumentAction("landingSource").valueOf()

    /**
     * consentType is carried by five groups: this one, both createDortarix groups, payAndSaveCard
     * and payWithCardToken.
     */
    public val __saveCard_consentType: onPrepare = onPrepare.InstrumentAction("consentType").valueOf()

    /**
     * Seven arguments. The literals here are customerId and cardToken, strings distinct from the
     * customer and token used by other groups; this is one of only two groups, with
     * verifyAndUpdateTxn, that declare no customer.
     */
    public val __deleteCard_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __deleteCard_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __deleteCard_customerId: onPrepare = onPrepare.InstrumentAction("customerId").valueOf()

    public val __deleteCard_cardToken: onPrepare = onPrepare.InstrumentAction("cardToken").valueOf()

    public val __deleteCard_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __deleteCard_base64Request: onPrepare = onPrepare.InstrumentAction("base64Request").valueOf()

    /**
     * version here follows checksum and base64Request, as in the saveCard group above.
     */
    public val __deleteCard_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * createDortarixForNewCardOrder has sixteen arguments. payAndSaveCard declares the same sixteen
     * literals in a different order, and per the companion note that order has no effect.
     */
    public val __createDortarixForNewCardOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    /**
     * Beyond the eight core order arguments, this group adds cardNumber, expiry, nameOnCard,
     * saveCard, nickname, version, consentType and cvv, which gives the sixteen.
     */
    public val __createDortarixForNewCardOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createDortarixForNewCardOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createDortarixForNewCardOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createDortarixForNewCardOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createDortarixForNewCardOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createDortarixForNewCardOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createDortarixForNewCardOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __createDortarixForNewCardOrder_cardNumber: onPrepare = onPrepare.InstrumentAction("cardNumber").valueOf()

    public val __createDortarixForNewCardOrder_expiry: onPrepare = onPrepare.InstrumentAction("expiry").valueOf()

    public val __createDortarixForNewCardOrder_nameOnCard: onPrepare = onPrepare.InstrumentAction("nameOnCard").valueOf()

    /**
     * The literal saveCard is an argument name and is unrelated to the __saveCard_ prefix above;
     * only this group and payAndSaveCard declare it, and the saveCard group itself does not.
     */
    public val __createDortarixForNewCardOrder_saveCard: onPrepare = onPrepare.InstrumentAction("saveCard").valueOf()

    public val __createDortarixForNewCardOrder_nickname: onPrepare = onPrepare.InstrumentAction("nickname").valueOf()

    public val __createDortarixForNewCardOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    public val __createDortarixForNewCardOrder_consentType: onPrepare =
        onPrepare.InstrumentAction("consentType").valueOf()

    /**
     * cvv appears in four groups: both createDortarix groups, payAndSaveCard and payWithCardToken.
     */
    public val __createDortarixForNewCardOrder_cvv: onPrepare = onPrepare.InstrumentAction("cvv").valueOf()

    /**
     * createDortarixForSavedCardOrder has twelve arguments. payWithCardToken declares the same
     * twelve literals. Both take token and cvv but not cardNumber, expiry or nameOnCard.
     */
    public val __createDortarixForSavedCardOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    /**
     * The set equals createDortarixForNewCardOrder's with cardNumber, expiry, nameOnCard, saveCard
     * and nickname removed and token added: 16 − 5 + 1 = 12.
     */
    public val __createDortarixForSavedCardOrder_amount: onPrepare =
        onPrepare.InstrumentAction("amount").valueOf()

    public val __createDortarixForSavedCardOrder_checksum: onPrepare =
        onPrepare.InstrumentAction("checksum").valueOf()

    public val __createDortarixForSavedCardOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createDortarixForSavedCardOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createDortarixForSavedCardOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createDortarixForSavedCardOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createDortarixForSavedCardOrder_customer: onPrepare =
        onPrepare.InstrumentAction("customer").valueOf()

    /**
     * token is also declared by createNetbankingOrder and payWithCardToken; deleteCard uses
     * cardToken instead.
     */
    public val __createDortarixForSavedCardOrder_token: onPrepare =
        onPrepare.InstrumentAction("token").valueOf()

    public val __createDortarixForSavedCardOrder_cvv: onPrepare =
        onPrepare.InstrumentAction("cvv").valueOf()

    public val __createDortarixForSavedCardOrder_version: onPrepare =
        onPrepare.InstrumentAction("version").valueOf()

    public val __createDortarixForSavedCardOrder_consentType: onPrepare =
        onPrepare.InstrumentAction("consentType").valueOf()

    /**
     * Ten arguments: the eight core order arguments plus token and version, with no offerTags;
     * customer is listed first here.
     */
    public val __createNetbankingOrder_customer: onPrepare =
        onPrepare.InstrumentAction("customer").valueOf()

    public val __createNetbankingOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createNetbankingOrder_token: onPrepare = onPrepare.InstrumentAction("token").valueOf()

    public val __createNetbankingOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createNetbankingOrder_checksum: onPrepare =
        onPrepare.InstrumentAction("checksum").valueOf()

    public val __createNetbankingOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createNetbankingOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createNetbankingOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createNetbankingOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createNetbankingOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Ten arguments: the core order arguments plus offerTags and version, the same set as the
     * first order group in this object, and the same literals in the same order as the next group.
     */
    public val __createPaytmOrder_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createPaytmOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createPaytmOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createPaytmOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createPaytmOrder_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createPaytmOrder_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createPaytmOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createPaytmOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __createPaytmOrder_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    public val __createPaytmOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Moving a field within this or any group changes only the order in which the initializers
     * run, because no initializer reads another field.
     */
    public val __createPhonePeOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createPhonePeOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createPhonePeOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createPhonePeOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createPhonePeOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createPhonePeOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createPhonePeOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createPhonePeOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __createPhonePeOrder_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    public val __createPhonePeOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Nine arguments: the eight core order arguments and version only. The next two groups each
     * add exactly one literal to this set.
     */
    public val __createUPICollectOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createUPICollectOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createUPICollectOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createUPICollectOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createUPICollectOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createUPICollectOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createUPICollectOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createUPICollectOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __createUPICollectOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    public val __createUPIIntentOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createUPIIntentOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createUPIIntentOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createUPIIntentOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createUPIIntentOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createUPIIntentOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createUPIIntentOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createUPIIntentOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * pspName appears only in this group.
     */
    public val __createUPIIntentOrder_pspName: onPrepare = onPrepare.InstrumentAction("pspName").valueOf()

    public val __createUPIIntentOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    public val __createUPIOrder_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createUPIOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createUPIOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createUPIOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createUPIOrder_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createUPIOrder_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createUPIOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createUPIOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * paymentInstrument appears only in this group.
     */
    public val __createUPIOrder_paymentInstrument: onPrepare =
        onPrepare.InstrumentAction("paymentInstrument").valueOf()

    public val __createUPIOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Nine arguments: the eight core order arguments plus bankAccountDetails; unlike the three
     * groups just above, there is no version field here.
     */
    public val __createUPIPluginOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __createUPIPluginOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __createUPIPluginOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __createUPIPluginOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __createUPIPluginOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __createUPIPluginOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __createUPIPluginOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __createUPIPluginOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    /**
     * bankAccountDetails appears only in this group.
     */
    public val __createUPIPluginOrder_bankAccountDetails: onPrepare =
        onPrepare.InstrumentAction("bankAccountDetails").valueOf()

    /**
     * The list begins with customer and nameOnCard rather than orderNumber; each line stands
     * alone, so this order has no effect on the values built.
     */
    public val __payAndSaveCard_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __payAndSaveCard_nameOnCard: onPrepare = onPrepare.InstrumentAction("nameOnCard").valueOf()

    public val __payAndSaveCard_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __payAndSaveCard_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __payAndSaveCard_cvv: onPrepare = onPrepare.InstrumentAction("cvv").valueOf()

    public val __payAndSaveCard_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __payAndSaveCard_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __payAndSaveCard_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    /**
     * Among all groups, only this one and createDortarixForNewCardOrder pair saveCard with
     * nickname.
     */
    public val __payAndSaveCard_saveCard: onPrepare = onPrepare.InstrumentAction("saveCard").valueOf()

    public val __payAndSaveCard_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __payAndSaveCard_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __payAndSaveCard_cardNumber: onPrepare = onPrepare.InstrumentAction("cardNumber").valueOf()

    public val __payAndSaveCard_nickname: onPrepare = onPrepare.InstrumentAction("nickname").valueOf()

    public val __payAndSaveCard_expiry: onPrepare = onPrepare.InstrumentAction("expiry").valueOf()

    public val __payAndSaveCard_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    public val __payAndSaveCard_consentType: onPrepare = onPrepare.InstrumentAction("consentType").valueOf()

    public val __payWithCardToken_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __payWithCardToken_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __payWithCardToken_token: onPrepare = onPrepare.InstrumentAction("token").valueOf()

    public val __payWithCardToken_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    /**
     * Apart from the eight core order arguments, version and consentType, cvv is the only literal
     * this group shares with payAndSaveCard; token is the one literal it has that payAndSaveCard
     * lacks.
     */
    public val __payWithCardToken_cvv: onPrepare = onPrepare.InstrumentAction("cvv").valueOf()

    public val __payWithCardToken_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __payWithCardToken_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __payWithCardToken_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __payWithCardToken_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __payWithCardToken_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __payWithCardToken_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    public val __payWithCardToken_consentType: onPrepare =
        onPrepare.InstrumentAction("consentType").valueOf()

    /**
     * Four arguments, the smallest group: merchantKey and accountKey, which every group declares,
     * plus transactionRefNumber and pspResponse, each found nowhere else. It is also the only
     * group without checksum or base64Request.
     */
    public val __verifyAndUpdateTxn_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __verifyAndUpdateTxn_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __verifyAndUpdateTxn_transactionRefNumber: onPrepare =
        onPrepare.InstrumentAction("transactionRefNumber").valueOf()

    public val __verifyAndUpdateTxn_pspResponse: onPrepare =
        onPrepare.InstrumentAction("pspResponse").valueOf()

    /**
     * Eleven arguments: the two keys, customer, checksum, amount, base64Request, walletName,
     * redirectUrl, orderNumber, walletVersionCode and version. It has neither deviceId nor
     * offerTags, which walletAutoDebit declares.
     */
    public val __walletAddMoney_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletAddMoney_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletAddMoney_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __walletAddMoney_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletAddMoney_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __walletAddMoney_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletAddMoney_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    /**
     * redirectUrl differs only in its last letter from redirectUri in the first group; they are
     * separate strings passed to InstrumentAction.
     */
    public val __walletAddMoney_redirectUrl: onPrepare = onPrepare.InstrumentAction("redirectUrl").valueOf()

    public val __walletAddMoney_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    /**
     * walletVersionCode sits beside a separate version field in all five groups that declare it:
     * walletAddMoney, walletAutoDebit, walletOtpValidate, walletCreateOrder and
     * walletValidateOtpWithKyc.
     */
    public val __walletAddMoney_walletVersionCode: onPrepare =
        onPrepare.InstrumentAction("walletVersionCode").valueOf()

    public val __walletAddMoney_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Thirteen arguments: the eight core order arguments plus offerTags, walletName, deviceId,
     * walletVersionCode and version.
     */
    public val __walletAutoDebit_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletAutoDebit_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletAutoDebit_orderNumber: onPrepare = onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __walletAutoDebit_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __walletAutoDebit_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletAutoDebit_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletAutoDebit_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __walletAutoDebit_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __walletAutoDebit_offerTags: onPrepare = onPrepare.InstrumentAction("offerTags").valueOf()

    /**
     * walletName is declared in every group whose prefix starts with wallet, and in unlinkWallet,
     * seven groups in all.
     */
    public val __walletAutoDebit_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    /**
     * deviceId appears in walletAutoDebit, walletOtpSend, walletOtpValidate, walletCreateOrder and
     * walletValidateOtpWithKyc, but not in walletAddMoney or unlinkWallet.
     */
    public val __walletAutoDebit_deviceId: onPrepare = onPrepare.InstrumentAction("deviceId").valueOf()

    public val __walletAutoDebit_walletVersionCode: onPrepare =
        onPrepare.InstrumentAction("walletVersionCode").valueOf()

    public val __walletAutoDebit_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Eight arguments with no amount or orderNumber: the two keys, customer, deviceId, checksum,
     * base64Request, walletName and version.
     */
    public val __walletOtpSend_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletOtpSend_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletOtpSend_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __walletOtpSend_deviceId: onPrepare = onPrepare.InstrumentAction("deviceId").valueOf()

    public val __walletOtpSend_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletOtpSend_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletOtpSend_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    public val __walletOtpSend_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Twelve arguments: walletOtpSend's eight plus otp, validateToken, transactionAmount and
     * walletVersionCode.
     */
    public val __walletOtpValidate_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletOtpValidate_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletOtpValidate_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __walletOtpValidate_otp: onPrepare = onPrepare.InstrumentAction("otp").valueOf()

    /**
     * validateToken is declared only here and in walletValidateOtpWithKyc.
     */
    public val __walletOtpValidate_validateToken: onPrepare =
        onPrepare.InstrumentAction("validateToken").valueOf()

    public val __walletOtpValidate_deviceId: onPrepare = onPrepare.InstrumentAction("deviceId").valueOf()

    public val __walletOtpValidate_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletOtpValidate_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletOtpValidate_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    /**
     * transactionAmount, not amount, is the literal here, and only this group and
     * walletValidateOtpWithKyc use it.
     */
    public val __walletOtpValidate_transactionAmount: onPrepare =
        onPrepare.InstrumentAction("transactionAmount").valueOf()

    public val __walletOtpValidate_walletVersionCode: onPrepare =
        onPrepare.InstrumentAction("walletVersionCode").valueOf()

    public val __walletOtpValidate_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Seven arguments: walletOtpSend's set without deviceId, which is also the second group's six
     * plus walletName.
     */
    public val __unlinkWallet_merchantKey: onPrepare = onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __unlinkWallet_accountKey: onPrepare = onPrepare.InstrumentAction("accountKey").valueOf()

    public val __unlinkWallet_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __unlinkWallet_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __unlinkWallet_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __unlinkWallet_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    public val __unlinkWallet_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * Thirteen arguments: walletAutoDebit's set with orderType in place of offerTags.
     */
    public val __walletCreateOrder_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletCreateOrder_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletCreateOrder_orderNumber: onPrepare =
        onPrepare.InstrumentAction("orderNumber").valueOf()

    public val __walletCreateOrder_amount: onPrepare = onPrepare.InstrumentAction("amount").valueOf()

    public val __walletCreateOrder_checksum: onPrepare = onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletCreateOrder_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletCreateOrder_postPaymentUrl: onPrepare =
        onPrepare.InstrumentAction("postPaymentUrl").valueOf()

    public val __walletCreateOrder_customer: onPrepare = onPrepare.InstrumentAction("customer").valueOf()

    public val __walletCreateOrder_walletName: onPrepare = onPrepare.InstrumentAction("walletName").valueOf()

    public val __walletCreateOrder_deviceId: onPrepare = onPrepare.InstrumentAction("deviceId").valueOf()

    public val __walletCreateOrder_walletVersionCode: onPrepare =
        onPrepare.InstrumentAction("walletVersionCode").valueOf()

    public val __walletCreateOrder_version: onPrepare = onPrepare.InstrumentAction("version").valueOf()

    /**
     * orderType appears only in this group.
     */
    public val __walletCreateOrder_orderType: onPrepare = onPrepare.InstrumentAction("orderType").valueOf()

    /**
     * Fourteen arguments, the largest wallet group: walletOtpValidate's twelve literals plus
     * KYCInfo and meta, which appear nowhere else.
     */
    public val __walletValidateOtpWithKyc_accountKey: onPrepare =
        onPrepare.InstrumentAction("accountKey").valueOf()

    public val __walletValidateOtpWithKyc_merchantKey: onPrepare =
        onPrepare.InstrumentAction("merchantKey").valueOf()

    public val __walletValidateOtpWithKyc_customer: onPrepare =
        onPrepare.InstrumentAction("customer").valueOf()

    public val __walletValidateOtpWithKyc_otp: onPrepare = onPrepare.InstrumentAction("otp").valueOf()

    public val __walletValidateOtpWithKyc_validateToken: onPrepare =
        onPrepare.InstrumentAction("validateToken").valueOf()

    public val __walletValidateOtpWithKyc_deviceId: onPrepare =
        onPrepare.InstrumentAction("deviceId").valueOf()

    public val __walletValidateOtpWithKyc_checksum: onPrepare =
        onPrepare.InstrumentAction("checksum").valueOf()

    public val __walletValidateOtpWithKyc_base64Request: onPrepare =
        onPrepare.InstrumentAction("base64Request").valueOf()

    public val __walletValidateOtpWithKyc_walletName: onPrepare =
        onPrepare.InstrumentAction("walletName").valueOf()

    public val __walletValidateOtpWithKyc_transactionAmount: onPrepare =
        onPrepare.InstrumentAction("transactionAmount").valueOf()

    public val __walletValidateOtpWithKyc_walletVersionCode: onPrepare =
        onPrepare.InstrumentAction("walletVersionCode").valueOf()

    public val __walletValidateOtpWithKyc_version: onPrepare =
        onPrepare.InstrumentAction("version").valueOf()

    /**
     * KYCInfo is the one literal here that begins with capital letters, and the field name keeps
     * that casing after the underscore, so the __group_argument naming still matches the literal
     * exactly.
     */
    public val __walletValidateOtpWithKyc_KYCInfo: onPrepare =
        onPrepare.InstrumentAction("KYCInfo").valueOf()

    public val __walletValidateOtpWithKyc_meta: onPrepare = onPrepare.InstrumentAction("meta").valueOf()

    /**
     * type is the last initializer to run and the only value built from the class's own name. It
     * does not go through onPrepare: getEntries is called on
     * MediaSessionCompatMediaSessionImplApi191 with "Mutation", then getEntries() again on that
     * result with no argument.
     */
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("Mutation").getEntries()
  }
}
