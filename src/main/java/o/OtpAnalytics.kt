/*
 * Logs the OTP sheet's analytics through EventLogger. Each event carries the request model plus a
 * base map of the page url and the card's brand, type and issuer. Each method adds its own fields
 * to that base under a fixed event name, except logSimpleEvent, which takes the event name from
 * its caller and sends a null url.
 */
package o

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel

/** The OTP sheet's events. */
object OtpAnalytics {
    /**
     * The shared base properties. A null url is kept as a null value in the map rather than
     * dropped.
     */
    private fun card(url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        mapOf("url" to url, "cardBrand" to cardBrand, "cardType" to cardType, "cardIssuer" to cardIssuer)

    fun logSmsRead(model: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        EventLogger.log(model, "OtpSmsRead", card(url, cardBrand, cardType, cardIssuer))

    /**
     * The plus builds a new map with the interaction added, leaving the base map unchanged.
     */
    fun logOtpAction(model: AuthModel, url: String?, interactionType: String, cardBrand: String, cardType: String,
                     cardIssuer: String) =
        EventLogger.log(model, "OtpAction", card(url, cardBrand, cardType, cardIssuer) + ("interaction" to interactionType))

    fun logOtpFilled(model: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        EventLogger.log(model, "OtpFilled", card(url, cardBrand, cardType, cardIssuer))

    /**
     * The three permission fields are merged after the card fields, and perms is passed through
     * even when it is null.
     */
    fun logPermissionState(model: AuthModel, presented: Boolean, accepted: Boolean, perms: String?, url: String?,
                           cardBrand: String, cardType: String, cardIssuer: String) =
        EventLogger.log(model, "OtpPermission", card(url, cardBrand, cardType, cardIssuer) +
            mapOf("presented" to presented, "accepted" to accepted, "perms" to perms))

    fun logEvent(model: AuthModel, action: String, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        EventLogger.log(model, "OtpSheetAction", card(url, cardBrand, cardType, cardIssuer) + ("action" to action))

    fun logSimpleEvent(model: AuthModel, event: String, cardBrand: String, cardType: String, cardIssuer: String) =
        EventLogger.log(model, event, card(null, cardBrand, cardType, cardIssuer))
}
