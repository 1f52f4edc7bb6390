package shared;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/** Runs the contest screens' analytics off the main thread. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Runs the work in the background; a failure is logged, never thrown to the screen. */
    public static void runAsync(Callable<?> work) {
        Completable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> ContestErrorLog.logError(error.getMessage()));
    }

    public static String asString(int value) {
        return String.valueOf(value);
    }
}
