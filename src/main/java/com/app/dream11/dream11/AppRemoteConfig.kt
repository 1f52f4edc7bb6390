package com.app.dream11.dream11

import android.content.Context
import o.DeviceProvider

/** The app's remote settings side: it keeps the device's current push (FCM) token in the app's storage. */
class AppRemoteConfig(private val context: Context) {
    fun saveToken(token: String) {
        DeviceProvider.get(context).getStorage().putString("fcm_token", token)
    }
}
