package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/**
 * The contact sync: whether the user let the app read the phone's contacts, and the phone's contacts that are on the
 * app. Those are kept by the contact sync's store (contactsync/db, whose DAO and entity are in no file and so out of
 * the build): contact sync counts as off, and no contact on the app is known.
 */
class ContactSyncFeature(private val context: Context) {
    fun isContactSyncPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun isContactSyncEnabled(): Boolean = false

    /** The synced contacts on the app, by their user id. */
    fun getPhoneBookContactsObservable(): Observable<HashMap<Int, PhoneBookContact>> = Observable.just(HashMap())
}

/** A phone contact that is on the app: their user id and team name, and the name and picture the phone holds for them. */
class PhoneBookContact(val userId: Int, private val displayName: String?, val teamName: String?, private val contactImage: String?) {
    fun getDisplayName(): String? = displayName

    fun getContactImage(): String? = contactImage
}
