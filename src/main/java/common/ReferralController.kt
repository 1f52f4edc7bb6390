package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents
import io.reactivex.Completable

/**
 * The invite (referral) code that the app was installed or opened with, kept in the app's preferences under
 * "referral_code": loaded once (initReferral), offered to the registration while it is pending; and the login
 * screens' analytics events (logged: the analytics service is not in the build).
 */
class ReferralController {
    private var offered = false

    fun initReferral(): Completable = Completable.fromAction {
        pendingCode = DreamApplication.getInstance().sharedPref.getString(KEY_REFERRAL_CODE).ifEmpty { null }
    }

    /** Loads the invite code at the app's start (the splash), as the referral data that the login screens offer. */
    fun getReferralConfigData(): io.reactivex.Observable<Any> = initReferral().toObservable()

    /** The invite code waiting for a registration, once per screen visit (null when none waits). */
    fun checkPendingReferral(): String? = pendingCode?.takeUnless { offered }?.also { offered = true }

    fun resetState() {
        offered = false
    }

    fun trackEvent(event: NewEvents) {
        android.util.Log.d("Analytics", event.toString())
    }

    companion object {
        const val KEY_REFERRAL_CODE = "referral_code"
        @Volatile
        private var pendingCode: String? = null
    }
}
