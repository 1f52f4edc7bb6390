package o

import com.app.dream11.core.factory.ServiceFactory
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.installations.FirebaseInstallations

/** The login feature: what the app hands on about the signed-in user (its Firebase id, its CleverTap profile). */
class LoginFeature {
    private val device get() = ServiceFactory.getInstance().device.get()

    /** Keeps the app's Firebase installation id on the device, for the backend to reach this install. */
    fun `R$color`() {
        FirebaseInstallations.getInstance().id.addOnSuccessListener { device.getStorage().putString(KEY_FIREBASE_ID, it) }
    }

    /** Pushes the signed-in user to CleverTap's profile (its identity); nothing without a user. */
    fun `R$bool`() {
        val userId = device.getStorage().getLoggedInUserId()
        if (userId == 0) return
        CleverTapAPI.getDefaultInstance(device.getContext())?.pushProfile(mapOf<String, Any>("Identity" to userId.toString()))
    }

    companion object {
        const val KEY_FIREBASE_ID = "firebase_app_instance_id"
    }
}
