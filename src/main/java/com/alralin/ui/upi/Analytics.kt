/*
 * Sends the UPI options screen's events through EventLogger. upiIntentSelected builds its
 * AuthModel from the base64 request and sends the mode, app, health and launch result.
 */
package com.alralin.ui.upi

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel

/** The UPI options screen's events. */
object Analytics {
    fun screenView(authModel: AuthModel) = EventLogger.log(authModel, "UpiOptionsShown")

    fun upiIntentSelected(base64Request: String, mode: String, appName: String, health: String, launched: Boolean) =
        EventLogger.log(base64Request.asAuthModel(), "UpiAppSelected",
            mapOf("mode" to mode, "app" to appName, "health" to health, "launched" to launched))
}
