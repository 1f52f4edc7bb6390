package o;

import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's user-property updater (not in the tree, no registry serves it):
 * user properties (e.g. the locale) are the user's attributes, set as InsightsState.setUserAttributes
 * sets them.
 */
public final class UserProperties {
    private UserProperties() {
    }

    public static void merge(JSONObject properties) {
        InsightsState.setUserAttributes(properties);
    }
}
