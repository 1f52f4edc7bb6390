package events

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The device properties every event carries.
 */
class DeviceInfo @Throws(PackageManager.NameNotFoundException::class) constructor(private val context: Context) {
    private val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun appVersion(): String = versionName

    fun os(): String = "android"

    fun mobile(): String = Build.MANUFACTURER

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun screenResolution(): String = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    fun deviceName(): String = Build.MODEL

    fun platform(): String = "android"

    /**
     * The advertising id (events SDK, EventsMapManager): Play services' ads identifier is not served here, so the
     * answer is a device's without Play services: empty.
     */
    suspend fun fetchAdvertiserId(): String = ""
}
