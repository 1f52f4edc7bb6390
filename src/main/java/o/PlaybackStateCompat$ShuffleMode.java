package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

/** The events manager of the service graph (ServiceModule): sends the app's analytics events to their trackers. */
public interface PlaybackStateCompat$ShuffleMode {
    void track(EventTracker tracker, NewEvents event);

    /** A new session of use starts (the home screen came to the front): the in-house events carry its id. */
    void invoke();

    /** The home screen has loaded: the session's start-up time (from its start) goes as an event. */
    void $values();
}
