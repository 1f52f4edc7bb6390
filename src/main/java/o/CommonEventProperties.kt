package o

import com.app.dream11.dream11.DreamApplication

/** The properties that every event of the JavaScript app carries: the device, the app's version and the user. */
object CommonEventProperties {
    @JvmStatic
    fun properties(): HashMap<String, Any> {
        val app = DreamApplication.valueOf()
        val device = app.deviceEnv
        return hashMapOf(
            "platform" to "android",
            "appVersion" to device.appVersion,
            "manufacturer" to device.manufacturer,
            "model" to device.model,
            "osVersion" to device.extraInfo,
            "connectionType" to device.connectionType,
            "userId" to app.getStorage().getLoggedInUserId(),
        )
    }
}
