package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FeatureUpdate
import common.FeatureUpdates
import common.GraphQlError
import common.PresenterFactory
import io.reactivex.Observable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's session settings, kept in the device's store. */
object SessionSettings {
    @JvmStatic
    fun getInstance(): SessionSettings = this

    /** The same settings, as the home screen reads them. */
    val forHomeScreen: SessionSettings get() = this

    /** The same settings, as the attribution module reads them. */
    val forAttribution: SessionSettings get() = this

    /** The app's services that the analytics reach. */
    fun services(): Services = Services

    object Services {
        /** The app's analytics. */
        fun analytics(): ReactAnalytics = ReactAnalytics(com.app.dream11.core.factory.ServiceFactory.getInstance())
    }

    /** The home tabs' settings (the app's remote settings). */
    fun homeTabs(): HomeTabs = HomeTabs

    fun isLogoutPending(): HomeTabs = HomeTabs

    fun homeTabsConfig(): HomeTabs = HomeTabs

    object HomeTabs {
        /** Whether the home shows the winners tab. */
        fun showWinnersTab(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("show_winners_tab")

        /** Whether the home shows the chats tab. */
        fun showChatsTab(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("show_chats_tab")

        /** Whether the rewards tab sits in the middle of the tab bar. */
        fun isRewardPositionCenter(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("reward_position_center")
    }

    /** The app's version and its feature updates (events that the app's screens follow). */
    fun appUpdates(): AppUpdates = AppUpdates

    object AppUpdates {
        /** The app's version name. */
        fun appVersion(): String = DreamApplication.valueOf().deviceEnv.appVersion

        fun postFeatureUpdate(update: FeatureUpdate) = FeatureUpdates.post(update)
    }

    /** The links that name a tour: whether they open its next match, and that match from the backend. */
    fun tourLinks(): TourLinks = TourLinks

    object TourLinks {
        fun isGenericUrlRedirectionEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("enable_generic_url_redirection")

        /** The tour's match info, for the game that the user has chosen. */
        fun fetchMatchInfo(tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> {
            val site = ServiceFactory.getInstance().gameConfigService.get().getSelectedGame()?.WLSSlug.orEmpty()
            val graphQl = PresenterFactory.getInstance().graphQlService
            return graphQl.observable(graphQl.query(FetchMatchInfoFromTourIdQuery(site, tourId))).map { response ->
                response.data ?: throw GraphQlError(response.errors?.firstOrNull()?.message ?: "No data")
            }
        }
    }

    /** The settings that the app's start reads. */
    val initSettings: InitSettings get() = InitSettings

    object InitSettings {
        /** Whether the picture-in-picture conditions are on (remote setting). */
        fun isPipConditionEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("pip_condition_enabled")
    }

    fun session(): Session = Session(DeviceProvider.get(DreamApplication.appContext).getPreferences().getStorage())

    class Session(private val storage: D11Storage) {
        /** The refresh token. */
        fun refreshToken(): String = storage.getString("refresh_token", "") ?: ""

        /** How long the app waits between two token requests (the backend's setting, kept in the store). */
        fun getTokenReqCoolOffPeriodInMillis(): Int = storage.getInt("token_req_cool_off_period_millis", 0)
    }
}
