/*
 * Holds the pay-later link step's arguments and sends its three events (shown, cancelled and link
 * clicked) through EventLogger with the caller's AuthModel and no extra fields.
 */
package com.alralin.ui.paylater

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel

/** The pay-later link step's arguments. */
internal class PayLaterCredentialInputArgs(val base64Request: String, val checksum: String, val payLaterName: String,
                                           val offerTags: ArrayList<String>)

/** The pay-later link step's events. */
internal object PayLaterTracker {
    fun trackView(authModel: AuthModel) = EventLogger.log(authModel, "PayLaterLinkShown")
    fun trackCancel(authModel: AuthModel) = EventLogger.log(authModel, "PayLaterLinkCancelled")
    fun trackLink(authModel: AuthModel) = EventLogger.log(authModel, "PayLaterLinkClicked")
}
