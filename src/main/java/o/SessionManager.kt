package o

import com.app.dream11.dream11.DreamApplication

/** The signed-in user's session on the device: its onboarding state. */
object SessionManager {
    @JvmStatic
    fun getSession(): Session = Session(DreamApplication.valueOf().`R$bool`())

    class Session(storage: setMediaButtonReceiver) {
        val onboardingState = OnboardingState(storage)
    }

    /** The same keys as the app feature's onboarding state. */
    class OnboardingState(private val storage: setMediaButtonReceiver) {
        fun setOnboardingFlag(onBoarding: Boolean) = storage.putBoolean(`MediaSessionCompat$Token`.KEY_ON_BOARDING_FLAG, onBoarding)

        fun setIsOnBoarding(onBoarding: Boolean) = storage.putBoolean(`MediaSessionCompat$Token`.KEY_ON_BOARDING, onBoarding)
    }
}
