/*
 * Sends the add-card screen's analytics events through EventLogger, each under a fixed event name
 * with the caller's AuthModel. Most card-related events start from the map built by card and then
 * add their own fields, such as the consent flow or type by enum name. logPageShown and onFinished
 * send the name alone, and logSubmit sends its own flags without card data.
 */
package com.alralin.ui.card

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType

/** The add-card screen's events. */
internal object CardAnalytics {
    /**
     * Merges bin, brand and bank with the caller's extras. On a clashing key the right-hand map
     * wins, so an extras entry "bin" replaces the bin argument, and the fields each event adds
     * afterwards replace both. Null extras leave the three card fields, whose values may
     * themselves be null.
     */
    private fun card(bin: String?, brand: String?, bank: String?, extras: Map<String, Any?>?) =
        mapOf("bin" to bin, "brand" to brand, "bank" to bank) + (extras ?: emptyMap())

    fun logPageShown(authModel: AuthModel) = EventLogger.log(authModel, "AddCardShown")

    fun logSubmit(authModel: AuthModel, isAddOrSave: Boolean, isHealthWarningShown: Boolean,
                  isHealthWarningContinued: Boolean, consentType: ConsentType, isFirstAttempt: Boolean) =
        EventLogger.log(authModel, "AddCardSubmit", mapOf("isAddOrSave" to isAddOrSave,
            "isHealthWarningShown" to isHealthWarningShown, "isHealthWarningContinued" to isHealthWarningContinued,
            "consentType" to consentType.name, "isFirstAttempt" to isFirstAttempt))

    fun logConsentShown(authModel: AuthModel, consentFlow: CardConsentFlowEnum, bin: String?, brand: String?,
                        bank: String?, extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentShown", card(bin, brand, bank, extras) + ("flow" to consentFlow.name))

    fun onFinished(authModel: AuthModel) = EventLogger.log(authModel, "AddCardFinished")

    /**
     * Also records whether the consent was preselected. The consent type and flow are sent by
     * their enum names, so renaming an enum constant changes the logged value.
     */
    fun logBinChanged(authModel: AuthModel, consentType: ConsentType, consentFlow: CardConsentFlowEnum, bin: String?,
                      brand: String?, bank: String?, extras: Map<String, Any?>?, isPreSelectedConsent: Boolean) =
        EventLogger.log(authModel, "BinChanged", card(bin, brand, bank, extras) + mapOf("consentType" to consentType.name,
            "flow" to consentFlow.name, "isPreSelectedConsent" to isPreSelectedConsent))

    fun logKnowMore(authModel: AuthModel, consentType: ConsentType, bin: String?, brand: String?, bank: String?,
                    extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentKnowMore", card(bin, brand, bank, extras) + ("consentType" to consentType.name))

    fun logConsentChecked(authModel: AuthModel, consentFlow: CardConsentFlowEnum, isChecked: Boolean, isExplicit: Boolean,
                          bin: String?, brand: String?, bank: String?, extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentChecked", card(bin, brand, bank, extras) + mapOf("flow" to consentFlow.name,
            "isChecked" to isChecked, "isExplicit" to isExplicit))

    /**
     * Takes the card fields from binInfo, reports the issuer as bank and adds no extras. Because
     * of the safe calls, a null binInfo or metadata yields null values rather than failing.
     */
    fun onResultShown(authModel: AuthModel, binInfo: BinInfo?, isTokenised: Boolean) =
        EventLogger.log(authModel, "ConsentResultShown", card(binInfo?.bin, binInfo?.binMetaData?.brand,
            binInfo?.binMetaData?.issuer, null) + ("isTokenised" to isTokenised))

    fun logResult(authModel: AuthModel, consentFlow: CardConsentFlowEnum, isTokenised: Boolean, bin: String?,
                  brand: String?, bank: String?, extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentResult", card(bin, brand, bank, extras) + mapOf("flow" to consentFlow.name,
            "isTokenised" to isTokenised))

    fun logConsent(authModel: AuthModel, consentFlow: CardConsentFlowEnum, isSkipped: Boolean, bin: String?,
                   brand: String?, bank: String?, extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentGiven", card(bin, brand, bank, extras) + mapOf("flow" to consentFlow.name,
            "isSkipped" to isSkipped))

    fun logFinalAppeal(authModel: AuthModel, consentFlow: CardConsentFlowEnum, bin: String?, brand: String?,
                       bank: String?, extras: Map<String, Any?>?) =
        EventLogger.log(authModel, "ConsentFinalAppeal", card(bin, brand, bank, extras) + ("flow" to consentFlow.name))
}
