/*
 * Reports whether the app's manifest requests four foreground-service permissions. It reads the
 * package's requested permissions through PackageManager, collects each of the four that is
 * absent, and returns true only when none is absent. An unknown package or a manifest requesting
 * no permissions gives false.
 */
package o

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.facebook.react.bridge.ReactApplicationContext

object ForegroundServicePermissions {
    /**
     * Check if it satisfies permissions.
     * @return true means it fulfill requirements.
     */
    @JvmStatic
    fun hasRequiredPermissions(context: ReactApplicationContext): Boolean {
        var packageManager: PackageManager = context.getPackageManager()
        var packageName: String = context.getPackageName()
        try {
            var localPackageInfo: PackageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            )
            // This is null when the manifest requests no permissions, and that case falls through
            // to false.
            val permissions: Array<String>? = localPackageInfo.requestedPermissions
            if (permissions != null) {
                // Only whether these are requested is checked, not whether they were granted.
                var allpermissions: Array<String> = arrayOf(
                    "android.permission.FOREGROUND_SERVICE",
                    "android.permission.FOREGROUND_SERVICE_CAMERA",
                    "android.permission.FOREGROUND_SERVICE_MICROPHONE",
                    "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK"
                )
                var infoPermissions: MutableList<String> = mutableListOf<String>()

                allpermissions.forEach {
                    // An exact string match is needed; one missing name is enough to fail.
                    if (!permissions.contains(it)) {
                        infoPermissions.add(it)
                    }
                }

                if (infoPermissions.isNotEmpty()) {
                    infoPermissions.joinToString(", ")
                    return false
                }
                return true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package counts as not fulfilling the requirements.
        }
        return false
    }
}
