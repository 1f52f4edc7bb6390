package internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's push tracker (not in the tree, no registry serves it): keeps each
 * click on a Plotline push (notification, campaign, action) for the SDK's server, which can't be
 * had.
 */
public final class PushTracker {
    public static final List<String[]> clicks = new ArrayList<>();

    private PushTracker() {
    }

    public static void trackClick(Context context, String notificationId, String campaignId, String action) {
        clicks.add(new String[]{notificationId, campaignId, action});
    }
}
