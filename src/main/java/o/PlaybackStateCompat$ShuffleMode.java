package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

/** The events manager of the service graph (ServiceModule): sends the app's analytics events to their trackers. */
public interface PlaybackStateCompat$ShuffleMode {
    void track(EventTracker tracker, NewEvents event);
}
