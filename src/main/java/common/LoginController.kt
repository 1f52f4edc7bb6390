package common

import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.MyProfileLiteResponse
import io.reactivex.Observable
import o.LoginCallback
import o.D11Storage

/**
 * The user's sign-in: the session (the backend's access and refresh tokens, the mobile number) kept in the app's
 * key-value storage, and the login screens' news (LOGIN_COMPLETED once a sign-in has finished, on the app-wide
 * updates).
 */
class LoginController {
    private val storage: D11Storage by lazy { D11Storage(DreamApplication.getInstance().application) }
    private var accessToken: String? = null

    /** Reads the stored session. */
    fun initialize() {
        accessToken = storage.getString(KEY_ACCESS_TOKEN, "")
    }

    fun isLoggedIn(): Boolean = !storage.getString(KEY_ACCESS_TOKEN, "").isNullOrEmpty()

    /** A user already signed in is told to the listener (the login screens then close). */
    fun verifyLogin(listener: LoginVerificationListener) {
        if (accessToken == null) initialize()
        if (!accessToken.isNullOrEmpty()) listener.onSuccess()
    }

    /**
     * Keeps the session that the backend handed out, fetches the user's profile (its id kept), then tells the login
     * screens that sign-in is done.
     */
    fun completeLogin(accessToken: String, refreshToken: String, mobile: String?) {
        storage.putString(KEY_ACCESS_TOKEN, accessToken)
        storage.putString(KEY_REFRESH_TOKEN, refreshToken)
        if (mobile != null) storage.putString(KEY_MOBILE, mobile)
        this.accessToken = accessToken
        fetchProfile().ignoreElements().onErrorComplete().observeOn(UiSchedulers.mainThread()).subscribe { closeScreen() }
    }

    /** The login screens close: the sign-in is done. */
    fun closeScreen() = FeatureUpdates.post(FeatureUpdate(EventType.LOGIN_COMPLETED))

    /**
     * The sign-up of a user who is not logged in: the device gets its guest id (kept in storage, made once), under
     * which the user signs up.
     */
    fun signUp(callback: LoginCallback) {
        if (storage.getString(KEY_GUEST_ID, "").isNullOrEmpty()) {
            storage.putString(KEY_GUEST_ID, java.util.UUID.randomUUID().toString())
        }
        callback.onSuccess()
    }

    /** The sign-up is done: the launch comes from the sign-up. */
    fun onSignupCompleted() {
        signupCompleted = true
    }

    /** The logged-in user's profile from the backend (MeQuery): user id (kept in storage), mobile number. */
    fun fetchProfile(): Observable<MyProfileLiteResponse> =
        PresenterFactory.getInstance().graphQlService.query(MeQuery()).toSingle().data().map { (me) ->
            storage.putInt(KEY_USER_ID, me.id)
            MyProfileLiteResponse(me.id, me.mobileNumber)
        }.toObservable()

    /** The app-wide updates (common.FeatureUpdates). */
    fun featureUpdates(): Observable<FeatureUpdate> = FeatureUpdates.observe()

    companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_MOBILE = "mobile"
        const val KEY_GUEST_ID = "guest_id"
        const val KEY_USER_ID = "user_id"

        @Volatile
        private var signupCompleted = false

        /** Whether a sign-up was completed since the last ask (the launch comes from the sign-up). */
        @JvmStatic
        fun isSignupCompleted(): Boolean = signupCompleted.also { signupCompleted = false }
    }
}

/** Told when a user is found signed in. */
interface LoginVerificationListener {
    fun onSuccess()

    fun onError(errorModel: ErrorModel)
}
