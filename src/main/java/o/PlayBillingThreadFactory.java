/*
 * Creates threads with the default factory and names them PlayBillingLibrary-1,
 * PlayBillingLibrary-2 and onward in creation order.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class PlayBillingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final AtomicInteger counter;

    PlayBillingThreadFactory(PlayBillingConfig threadPriority) {
        // The argument is only checked for null and does not affect the threads.
        Objects.requireNonNull(threadPriority);
        this.delegate = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        AtomicInteger counter = this.counter;
        Thread thread = this.delegate.newThread(r);
        // getAndIncrement keeps numbers unique across threads, and since the counter starts at 1
        // the first thread is PlayBillingLibrary-1.
        int threadNumber = counter.getAndIncrement();
        String name = "PlayBillingLibrary-" + threadNumber;
        thread.setName(name);
        return thread;
    }
}
