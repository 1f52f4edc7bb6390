package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DataHolderFactory

/** The device that the app runs on, as the launch events report it. */
class DeviceInfo(private val context: Context) {
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val model: String = Build.MODEL ?: ""
    val appVersion: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    val extraInfo: String = "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"
    val deviceFingerprint: String = Build.FINGERPRINT ?: ""
    val serviceProvider: String =
        context.getSystemService(TelephonyManager::class.java)?.networkOperatorName.orEmpty()
    val connectionType: String = connectionType(context)

    private fun connectionType(context: Context): String {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return "none"
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
    }

    /** The phone's IMEI: the app does not hold the privileged permission that reads it, so there is none. */
    fun imei(): String? = null

    /** The device's id (its Android id, as the app's device side gives it). */
    fun deviceId(): String? = androidId()

    fun androidId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @Suppress("DEPRECATION")
    fun serial(): String = Build.SERIAL ?: ""

    /** The app's version name. */
    fun version(): String = appVersion

    /**
     * The text in the app's cipher (the app's device side, DataHolderFactory's Device); empty when the cipher gives
     * nothing (it is not in this build: Device.encrypt answers null).
     */
    fun encrypt(text: String?): String =
        DataHolderFactory.getInstance().getProvider().getDevice().encrypt(text.orEmpty()).orEmpty()

    /** A tablet: its smaller side is at least 600dp. */
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    companion object {
        /** The device that the app runs on. */
        @JvmStatic
        fun get(): DeviceInfo = DeviceInfo(DreamApplication.instance.application)
    }
}
