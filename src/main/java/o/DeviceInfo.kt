package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

/** The device that the app runs on, as the launch events report it. */
class DeviceInfo(context: Context) {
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
}
