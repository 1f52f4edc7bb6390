/*
 * Starts the CleverTap SDK and forwards deep-link data to its React module.
 */
package app

import android.content.Context
import android.net.Uri
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.react.CleverTapModuleImpl

object CleverTapIntegration {

    @JvmStatic
    fun initialize(applicationContext: Context) {
        // When create yields null, configuration is skipped.
        CleverTapAPI.create(applicationContext)
            ?.let { CleverTapSetup.configure(it) }
    }

    @JvmStatic
    fun handleDeepLink(data: Uri?) {
        CleverTapModuleImpl.qz_(data)
    }
}
