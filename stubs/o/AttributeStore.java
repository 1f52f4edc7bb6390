package o;

import android.content.Context;

/**
 * Stand-in for the Plotline SDK's saved-value store (not in the tree, no registry serves it):
 * InsightsState.saveValue keeps a value under its key in the SDK's preferences.
 */
public final class AttributeStore {
    private AttributeStore() {
    }

    public static void save(Context context, String key, String value) {
        PreferenceStore.put(context, key, value);
    }
}
