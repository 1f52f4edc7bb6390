package auth

import android.app.Activity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Hands the sign-in page's outcome back to the JavaScript that asked for it (the event
 * "DreamAuthResult": status, token, detail and providerApp) and closes the page.
 */
object AuthResultBridge {
    const val EVENT_NAME = "DreamAuthResult"

    fun sendAuthResult(activity: Activity, status: String, token: String, detail: String, providerApp: String) {
        val reactContext = (activity.application as? ReactApplication)
            ?.reactNativeHost?.reactInstanceManager?.currentReactContext
        if (reactContext != null) {
            val result = Arguments.createMap().apply {
                putString("status", status)
                putString("token", token)
                putString("detail", detail)
                putString("providerApp", providerApp)
            }
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(EVENT_NAME, result)
        }
        DreamAuthConfig.set(null)
        activity.finish()
    }
}
