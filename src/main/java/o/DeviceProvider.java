package o;

import android.content.Context;

/** Hands out the process's one device object, made on first use from the application context. */
public final class DeviceProvider {
    private static AppDevice device;

    private DeviceProvider() {
    }

    public static synchronized AppDevice get(Context context) {
        if (device == null) {
            device = new AppDevice(context.getApplicationContext());
        }
        return device;
    }
}
