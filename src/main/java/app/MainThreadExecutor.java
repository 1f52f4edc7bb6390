/*
 * Executor bound to the main Looper, created on the first getInstance call and reused afterwards.
 * execute runs a command inline when already on the main thread, and otherwise hands it to the
 * base HandlerExecutor.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor extends HandlerExecutor {
    private static MainThreadExecutor instance;

    private MainThreadExecutor() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            instance = new MainThreadExecutor();
        }

        return instance;
    }

    @Override
    public void execute(Runnable command) {
        if (isOnHandlerThread()) {
            // We're already on the main thread.
            command.run();
        } else {
            super.execute(command);
        }
    }
}
