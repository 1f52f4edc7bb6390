package o;

import android.os.SystemClock;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's performance tracker of one view: on the view's first draw for a screen load (its load instance id), if
 * the view has tracking on, it reports how long the view took to draw since it was made, as the view's event, in-house
 * through the service graph's events manager.
 */
public class ViewDrawTracker {
    private final long createdAt = SystemClock.elapsedRealtime();
    private final Set<String> reportedLoads = new HashSet<>();
    private TrackedView view;

    /** What a tracked view tells its tracker. */
    public interface TrackedView {
        /** Whether the view's tracking is on. */
        boolean isTrackingEnabled();
    }

    public void setTrackedView(TrackedView view) {
        this.view = view;
    }

    /** Called on each draw of the view. */
    public void onViewDrawn(String label, String loadInstanceId, String source, String eventName) {
        if (view == null || !view.isTrackingEnabled() || eventName.isEmpty() || !reportedLoads.add(loadInstanceId)) {
            return;
        }
        ServiceFactory factory = ServiceFactory.getInstance();
        if (factory == null) {
            return;
        }
        NewEvents event = new NewEvents(eventName)
                .addProperty("loadInstanceId", loadInstanceId)
                .addProperty("source", source)
                .addProperty("description", label)
                .addProperty("drawTimeInMs", SystemClock.elapsedRealtime() - createdAt);
        factory.eventServicesManager.get().track(EventTracker.IN_HOUSE, event);
    }
}
