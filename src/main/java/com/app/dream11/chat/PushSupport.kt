/*
 * Two push helpers: a logger for push token refreshes, callable statically from Java, and a bridge
 * that passes a Firebase message's data to CleverTap to build the notification.
 */
package com.app.dream11.chat

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.RemoteMessage

/** The log of push token refreshes. */
class PushTokenLogger(context: Context) {
    companion object {
        private const val TAG = "PushToken"

        @JvmStatic
        fun warn(message: String) {
            Log.w(TAG, message)
        }

        @JvmStatic
        fun error(message: String, error: Throwable) {
            Log.e(TAG, message, error)
        }
    }
}

/** Shows a CleverTap campaign's push through the CleverTap SDK. */
object CleverTapPushHandler {
    @JvmStatic
    fun createNotification(context: Context, message: RemoteMessage) {
        val extras = Bundle()
        // CleverTap takes a Bundle, so each data entry is copied in as a string extra; an empty
        // data map gives an empty Bundle.
        message.data.forEach { (key, value) -> extras.putString(key, value) }
        CleverTapAPI.createNotification(context, extras)
    }
}
