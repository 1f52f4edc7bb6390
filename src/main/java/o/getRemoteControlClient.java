package o;

import android.content.Context;

/** Hands out the process's one device object, made on first use from the application context. */
public final class getRemoteControlClient {
    private static removeOnActiveChangeListener device;

    private getRemoteControlClient() {
    }

    public static synchronized removeOnActiveChangeListener valueOf(Context context) {
        if (device == null) {
            device = new removeOnActiveChangeListener(context.getApplicationContext());
        }
        return device;
    }
}
