package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.onboarding.OnBoardingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.LoginController
import com.alneren.video.session.VideoSessionState

/**
 * The app's features as the contest navigation reads them (chat/ContestNavUtils): the app's start settings, the
 * signed-in user on this device, and the contest listings' side (the session's tokens, the screen the user is on).
 */
class FeatureRegistry private constructor() {
    fun getInitSettings(): InitSettings = InitSettings()

    fun appFeature(): AppFeature = AppFeature()

    fun leagueListingFeature(): LeagueListingFeature = LeagueListingFeature()

    /** The app's start settings: the active game and the video ads' switches (the app's remote settings). */
    class InitSettings {
        /** The game (sport) that the user plays now; 0 before one is chosen. */
        val gameId: Int get() = DreamApplication.instance.appComponent.activeGameConfig?.gameId ?: 0

        /** Whether a live match's video plays now. */
        fun isWatchLivePlaying(): Boolean = VideoSessionManager.currentSession()?.state() == VideoSessionState.PLAYING

        fun freeContestSsaiEnabled(): Boolean = flag("free_contest_ssai_enabled")

        fun freeContestAdUiEnabled(): Boolean = flag("free_contest_ad_ui_enabled")

        fun paidContestSsaiEnabled(): Boolean = flag("paid_contest_ssai_enabled")

        fun paidContestAdUiEnabled(): Boolean = flag("paid_contest_ad_ui_enabled")

        /** The ad SDK that inserts the videos' server-side ads. */
        fun daiSdkType(): String = FirebaseRemoteConfig.getInstance().getString("dai_sdk_type")

        fun csaiEnabled(): Boolean = flag("csai_enabled")

        private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    /** The user signed in on this device. */
    class AppFeature {
        private val storage get() = D11Storage(DreamApplication.instance.application)

        val userId: Int get() = storage.getLoggedInUserId()

        val isUserLoggedIn: Boolean get() = LoginController().isLoggedIn()

        /** Whether the user came from the onboarding (a new user's first league). */
        val onboardingFlag: Boolean get() = LeagueListingFeature().isOnBoarding

        val deviceInfo: DeviceInfo get() = DeviceInfo(DreamApplication.instance.application)
    }

    /** The contest listings' side: the app's version, the session's tokens, the screen that the user is on. */
    class LeagueListingFeature {
        private val storage get() = D11Storage(DreamApplication.instance.application)

        /** The screen that the user is on now, as the screens report it (the contest events' previous screen). */
        val activeScreenNameForCLEvents: String? get() = AppController.activeScreenName

        /** Whether the user is in the onboarding: the screen the user is on is the onboarding screen. */
        val isOnBoarding: Boolean get() = DreamApplication.instance.getCurrentActivity() is OnBoardingActivity

        /** The Dream Team (a match's best team) is not offered in this build, as the contest listings answer. */
        fun isDreamTeamEnabled(site: String): Boolean = false

        fun appVersionName(): String = DeviceInfo(DreamApplication.instance.application).appVersion

        fun accessToken(): String = storage.getString(LoginController.KEY_ACCESS_TOKEN, "").orEmpty()

        fun refreshToken(): String = storage.getString(LoginController.KEY_REFRESH_TOKEN, "").orEmpty()
    }

    companion object {
        @JvmStatic
        fun get(): FeatureRegistry = FeatureRegistry()
    }
}
