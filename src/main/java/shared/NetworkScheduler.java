package shared;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler that the contest screens' network work runs on. */
public final class NetworkScheduler {
    private NetworkScheduler() {
    }

    public static Scheduler scheduler() {
        return Schedulers.io();
    }
}
