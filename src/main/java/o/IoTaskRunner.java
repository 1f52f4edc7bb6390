package o;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a screen's side work (tracking) off the main thread. */
public final class IoTaskRunner {
    private IoTaskRunner() {
    }

    public static void runInBackground(Function0<Unit> task) {
        Schedulers.io().scheduleDirect(task::invoke);
    }
}
