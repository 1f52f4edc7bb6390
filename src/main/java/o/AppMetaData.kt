package o

import android.content.Context
import android.content.pm.PackageManager

/** The app's build-time settings (its manifest's meta-data), such as the ML model's unzip secret. */
class AppMetaData(private val context: Context) {
    /** The setting under that name, or null when the build has none. */
    fun getString(name: String): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(name)
}
