package o

import com.app.dream11.dream11.DreamApplication

/** The signed-in user's session on the device: its onboarding state. */
object SessionManager {
    @JvmStatic
    fun getSession(): Session = Session(DreamApplication.valueOf().getStorage())

    /** The same session manager, as the account pages reach it. */
    @JvmStatic
    fun getInstance(): SessionManager = this

    fun getConfig(): Config = Config

    /** How the session's pages behave: whether closing the statement's done page ends its screen (else MY_ACCOUNT). */
    object Config {
        @JvmField
        var finishOnClose: Boolean = false

        fun shouldFinishOnClose(): Boolean = finishOnClose
    }

    class Session(storage: D11Storage) {
        val onboardingState = OnboardingState(storage)
    }

    /** The same keys as the app feature's onboarding state. */
    class OnboardingState(private val storage: D11Storage) {
        fun setOnboardingFlag(onBoarding: Boolean) = storage.putBoolean(AppFeatureService.KEY_ON_BOARDING_FLAG, onBoarding)

        fun setIsOnBoarding(onBoarding: Boolean) = storage.putBoolean(AppFeatureService.KEY_ON_BOARDING, onBoarding)
    }
}
