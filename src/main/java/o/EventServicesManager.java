package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

/** The events manager of the service graph (ServiceModule): sends the app's analytics events to their trackers. */
public interface EventServicesManager {
    void track(EventTracker tracker, NewEvents event);

    /** A new session of use starts (the home screen came to the front): the in-house events carry its id. */
    void startSession();

    /** The CleverTap campaign link that the app was opened through (empty for none). */
    String campaignLink();

    /** The home screen has loaded: the session's start-up time (from its start) goes as an event. */
    void trackHomeLoaded();

    /** The user has signed out: the trackers forget the user. */
    void logout();

    /** A screen is shown: its name goes to the tracker. */
    void trackScreen(EventTracker tracker, String screenName);

    /** The attribution SDK's id of this install (null without the SDK). */
    String appsFlyerUid();

    /** The invite link for a referral code, made by the attribution SDK (null without the SDK). */
    ReferralLink track(String referralCode);

    /** An invite link being made: it hands over the link, or the failure. */
    interface ReferralLink {
        void deliver(kotlin.jvm.functions.Function1<String, kotlin.Unit> onLink,
                kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onError);
    }
}
