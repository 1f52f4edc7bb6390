package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The contact sync: whether the user let the app read the phone's contacts. */
class ContactSyncFeature(private val context: Context) {
    fun isContactSyncPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}
