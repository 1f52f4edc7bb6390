package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's settings that the geo-blocker sheet reads: the remote switch and the device's location state. */
class GeoBlockingSettings private constructor() {
    fun settings(): GeoBlockingSettings = this

    /** The geo-blocking settings now. */
    fun config(): GeoBlockingConfig = GeoBlockingConfig(
        FirebaseRemoteConfig.getInstance().getBoolean("geo_blocking_enabled"), !isLocationAvailable(DreamApplication.appContext))

    companion object {
        @JvmField
        val INSTANCE = GeoBlockingSettings()

        /** Whether the app may read the location and the device's location is on. */
        @JvmStatic
        fun isLocationAvailable(context: Context): Boolean {
            val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return permitted && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        }
    }
}

/**
 * Whether geo-blocking is on, and whether the location still has to be checked (the app may not read it, or the
 * device's location is off): then the geo-blocker sheet asks for it.
 */
class GeoBlockingConfig(val isGeoBlockingEnabled: Boolean, val initSettings: Boolean)
