/*
 * Thread factory whose delegate receives a lambda that passes the caller's runnable to
 * CardViewBaseImpl.access$19600, not the runnable itself.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(
            () -> CardViewBaseImpl.access$19600(runnable)
        );
    }

    public WrappingThreadFactory(ThreadFactory threadFactory) {
        delegate = threadFactory;
    }
}
