package o;

import android.content.Context;

/**
 * The device side of the app's services: what it keeps on this device (the preferences holder and its
 * storage).
 */
public class removeOnActiveChangeListener {
    private final Preferences preferences;

    removeOnActiveChangeListener(Context context) {
        this.preferences = new Preferences(new setMediaButtonReceiver(context));
    }

    /** The preferences holder. */
    public Preferences HaptikSDK$c() {
        return preferences;
    }

    /** Holds the app's key-value storage. */
    public static final class Preferences {
        private final setMediaButtonReceiver storage;

        Preferences(setMediaButtonReceiver storage) {
            this.storage = storage;
        }

        public setMediaButtonReceiver $values() {
            return storage;
        }
    }
}
