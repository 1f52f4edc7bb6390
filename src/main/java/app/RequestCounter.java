/*
 * Keeps two counters in AtomicInteger fields, so each increment is an atomic read-modify-write;
 * only the secondary count can be reset to zero.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCounter {
    private final AtomicInteger primaryCount = new AtomicInteger();
    private final AtomicInteger secondaryCount = new AtomicInteger();

    public void incrementPrimary() {
        primaryCount.getAndIncrement();
    }

    public void incrementSecondary() {
        secondaryCount.getAndIncrement();
    }

    public void resetSecondary() {
        secondaryCount.set(0);
    }
}
