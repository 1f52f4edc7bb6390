package o

import android.content.pm.ApplicationInfo
import com.app.dream11.dream11.DreamApplication

/** Tells whether the app runs in dev mode: a debuggable build, on which the JavaScript shows its developer tools. */
class DevModeChecker {
    fun isDevModeOn(): Boolean? =
        (DreamApplication.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
