package o

import android.content.Context

/**
 * The app-update switch that the chat screen reads: whether the Play Store offers the app's updates (the app was
 * installed from it; UiHelpers.installedFromPlayStore), read again from the device on refresh.
 */
object UpdateFlags {
    val appUpdateEnabled: Boolean
        get() = UiHelpers.installedFromPlayStore

    @Suppress("DEPRECATION")
    fun refresh(context: Context) {
        UiHelpers.installedFromPlayStore =
            "com.android.vending" == context.packageManager.getInstallerPackageName(context.packageName)
    }
}
