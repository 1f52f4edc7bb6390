package o;

import android.content.Context;

/**
 * Stand-in for the Plotline SDK's start-up (not in the tree, no registry serves it): keeps the app
 * key and opens the user store (InsightsState.initDatabase). The SDK's server, which would send
 * the campaigns and their rules, can't be had, so nothing is fetched.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void start(Context context, String apiKey, String userId) {
        InsightsState state = InsightsState.getInstance();
        state.setAppKey(apiKey);
        state.context = context.getApplicationContext();
        state.initDatabase(context);
    }
}
