package o;

import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.Log;

import com.app.dream11.R;

/**
 * The tracked view's own settings (its PerformanceTrackerViewAttr attributes): the tracking id that names it; its
 * first draw is logged with the time since the view was made.
 */
public class ViewTracker {
    private final long createdAt = SystemClock.elapsedRealtime();
    private String trackingId;
    private boolean drawn;

    /** Reads the view's attributes. */
    public void readAttributes(TypedArray attributes) {
        trackingId = attributes.getString(R.styleable.PerformanceTrackerViewAttr_trackingId);
        attributes.recycle();
    }

    /** The tracking id (null when the view has none). */
    public String getTrackingId() {
        return trackingId;
    }

    /** The view's first draw. */
    public void onFirstDraw() {
        if (!drawn) {
            drawn = true;
            Log.i("PerformanceTracker", trackingId + " drawn in " + (SystemClock.elapsedRealtime() - createdAt) + " ms");
        }
    }
}
