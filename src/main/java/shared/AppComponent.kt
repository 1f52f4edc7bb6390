package shared

import android.util.Log
import com.app.dream11.core.event.FeatureUpdate
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's services that the screens reach through DreamApplication (getComponent().getAppComponent()): the
 * app-wide updates that screens follow, the game the user is making a team for, the screens' status bar colour and
 * the analytics.
 */
class AppComponent {
    private val featureUpdates = PublishSubject.create<FeatureUpdate>()

    /** The rules of the game that the user is making a team for (set when the create-team page starts). */
    var activeGameConfig: GameConfig? = null

    val analytics = Analytics()

    private val gameFeature by lazy { common.AppFeature() }

    /** The app's games as the game tabs show them (the match picker's tabs). */
    fun getAppFeature(): common.AppFeature = gameFeature

    /** The contest listings' side that the contest navigation reads (the session's tokens, the screen the user is on). */
    fun leagueListingFeature(): o.FeatureRegistry.LeagueListingFeature = o.FeatureRegistry.get().leagueListingFeature()

    /** The analytics' event tracker. */
    fun eventTracker(): EventTracker = analytics.eventTracker

    /** The app-wide updates from now on. */
    fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = featureUpdates

    fun publishFeatureUpdate(update: FeatureUpdate) = featureUpdates.onNext(update)

    private val profileFeatureInstance by lazy { o.ProfileFeature(common.PresenterFactory.getInstance().graphQlService) }

    /** The profile feature (the follow lists, the React follow switch). */
    fun getProfileFeature(): o.ProfileFeature = profileFeatureInstance

    /** The signed-in user's session (the profile screen's settings). */
    fun getSessionComponent(): SessionComponent = SessionComponent()

    /** The app's own preferences (the user's team name ...). */
    fun getPreferences(): o.SharedPref = o.SharedPref(com.app.dream11.dream11.DreamApplication.appContext)

    /** The signed-in user's stored settings. */
    fun getSessionManager(): SessionManager = SessionManager()

    class SessionManager {
        fun getUserPreferences(): o.SharedPref = o.SharedPref(com.app.dream11.dream11.DreamApplication.appContext)
    }

    class SessionComponent {
        fun getUserSession(): common.UserSession = common.UserSession()
    }

    /** The colour of the app screens' status bar. */
    fun statusBarColor(): Int = R.color.toolbar_black

    /** The app's analytics: its event tracker. */
    class Analytics {
        val eventTracker = EventTracker()

        /** The tracker of the sign-up and team steps' outcomes. */
        fun getSignupData(): EventTracker = eventTracker

        /** Records an app event with its payload (in the app's log). */
        fun sendEvent(name: String, payload: common.AppEvent.Payload, isPriority: Boolean) {
            Log.i("AppEvents", "$name ${payload.value} priority=$isPriority")
        }
    }

    /** Records an app event by its name (in the app's log). */
    class EventTracker {
        fun trackEvent(name: String) {
            Log.i("AppEvents", name)
        }

        fun logEvent(name: String) = trackEvent(name)

        /** Records an app event with its properties, for the given tracker (in the app's log). */
        fun trackEvent(event: NewEvents, tracker: com.app.dream11.integration.EventTracker) {
            Log.i("AppEvents", "$tracker: $event")
        }

        /** Records an app event for the in-house tracker. */
        fun track(event: NewEvents) = trackEvent(event, com.app.dream11.integration.EventTracker.IN_HOUSE)

        /** Records a typed app event (the referral screen's clicks) (in the app's log). */
        fun send(event: Any) {
            Log.i("AppEvents", event.toString())
        }

        /** The tracker that the referral analytics record through. */
        fun getSignupData(): EventTracker = this
    }
}
