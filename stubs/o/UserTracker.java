package o;

import android.content.Context;

/**
 * Stand-in for the Plotline SDK's user holder (not in the tree, no registry serves it): the user id
 * that InsightsState.initialize sets and hands to the start-up.
 */
public class UserTracker {
    public String userId;

    public void setUserId(Context context, String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
