package app;

import android.os.Handler;
import android.os.Looper;

/** The handler on the main thread, where the floating dialog's dismissal runs. */
public final class DismissHandler {
    private DismissHandler() {
    }

    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }
}
