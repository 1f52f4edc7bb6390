/*
 * Answers a permission question through a PermissionResultListener. request tries these cases in
 * order: no screen, already granted, a React screen, any other screen. It asks the system only in
 * the last two.
 */
package o

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener

/** Checks a runtime permission, and asks for it through the React screen, telling the callback the answer. */
object RuntimePermissionHelper {

    /** Whether the app holds the permission; false with no screen to check from. */
    @JvmStatic
    fun isGranted(activity: Activity?, permission: String): Boolean =
        activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun request(permission: String, callback: PermissionResultListener,
                activity: Activity?, requestCode: Int) {
        when {
            activity == null -> callback.onDenied()
            isGranted(activity, permission) -> callback.onGranted()
            // The React screen passes every permission result to this listener. Returning false
            // for another request code leaves that result to other listeners.
            activity is PermissionAwareActivity -> activity.requestPermissions(arrayOf(permission), requestCode,
                PermissionListener { code, _, results ->
                    if (code != requestCode) return@PermissionListener false
                    when {
                        results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED -> callback.onGranted()
                        // Reached when the permission was refused, or when the result is empty. If
                        // the system would still show its dialog, this counts as denied. If it
                        // would not, this counts as blocked.
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> callback.onDenied()
                        else -> callback.onBlocked()
                    }
                    true
                })
            else -> ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }
}
