package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.app.dream11.social.contactsync.db.ContactDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The contact sync: whether the user let the app read the phone's contacts, and the phone's contacts that are on the
 * app, as the sync keeps them in its store (ContactDatabase). An empty store is shown by the contact lists as not
 * synced yet.
 */
class ContactSyncFeature(private val context: Context) {
    fun isContactSyncPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun isContactSyncEnabled(): Boolean = isContactSyncPermissionGranted()

    /** The synced contacts on the app, by their user id, read off the main thread and handed back on it. */
    fun getPhoneBookContactsObservable(): Observable<HashMap<Int, PhoneBookContact>> = Observable.fromCallable {
        val contacts = HashMap<Int, PhoneBookContact>()
        ContactDatabase.getInstance().contactDao().getAllContacts().filter { it.dream11UserId != 0 }.forEach {
            contacts[it.dream11UserId] = PhoneBookContact(it.dream11UserId, it.contactName, it.dream11UserTeamName, it.dream11ProfilePic)
        }
        contacts
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/** A phone contact that is on the app: their user id, team name and picture, and the name the phone holds for them. */
class PhoneBookContact(val userId: Int, private val displayName: String?, val teamName: String?, private val contactImage: String?) {
    fun getDisplayName(): String? = displayName

    fun getContactImage(): String? = contactImage
}
