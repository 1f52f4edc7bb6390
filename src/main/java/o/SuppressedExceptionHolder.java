/*
 * Abstract base that keeps a lazily created set of throwables and a countdown of remaining items,
 * both changed atomically. The static initializer picks one helper for all instances: atomic field
 * updaters when they can be built, otherwise a fallback that locks on the holder, logging that
 * failure as severe. Subclasses read the set through suppressed(), which also hands each newly
 * made set to setSuppressed, and count down through decrementRemaining; clearSuppressed resets the
 * set so the next suppressed() call builds another.
 */
package o;

import com.google.common.collect.Sets;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class SuppressedExceptionHolder<OutputT> extends AsyncOutput.Base<OutputT> {
    private static final LoggerHolder logger = new LoggerHolder(SuppressedExceptionHolder.class);
    private static final Helper helper;

    static {
        SuppressedExceptionHolder.Helper helperCandidate;
        Throwable failure;
        try {
            helperCandidate = new ReflectionHelper(
                    AtomicReferenceFieldUpdater.newUpdater(SuppressedExceptionHolder.class, Set.class, "create"),
                    AtomicIntegerFieldUpdater.newUpdater(SuppressedExceptionHolder.class, "FloatingActionButtonContentKtFloatingActionButtonContent41211"));
            failure = null;
        } catch (Throwable error) {
            failure = error;
            helperCandidate = new SynchronizedHelper();
        }

        helper = helperCandidate;
        if (failure != null) {
            logger.invoke().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }

    // Field names are looked up by the atomic field updaters above.
    private volatile Set<Throwable> create = null;
    /**
     * Countdown set by the constructor and lowered by decrementRemaining; the int updater needs it
     * volatile.
     */
    private volatile int FloatingActionButtonContentKtFloatingActionButtonContent41211;

    public SuppressedExceptionHolder(int remaining) {
        this.FloatingActionButtonContentKtFloatingActionButtonContent41211 = remaining;
    }

    protected final Set<Throwable> suppressed() {
        Set<Throwable> suppressed1 = this.create;
        if (suppressed1 == null) {
            Set<Throwable> set = Sets.FloatingActionButtonContentKtFloatingActionButtonContent41111();
            this.setSuppressed(set);
            // Only a null field is replaced, so when two threads race the first set stored wins
            // and the other thread's set is dropped, though setSuppressed was still called with
            // it.
            helper.compareAndSetSuppressed(this, null, set);
            // This throws an NPE if the field is still unset.
            suppressed1 = Objects.requireNonNull(this.create);
        }

        return suppressed1;
    }

    protected abstract void setSuppressed(Set<Throwable> set);

    /**
     * Returns the value after decrementing: built with 3, successive calls return 2, 1, 0.
     */
    protected final int decrementRemaining() {
        return helper.decrement(this);
    }

    protected final void clearSuppressed() {
        this.create = null;
    }

    static final class ReflectionHelper extends Helper {
        final AtomicReferenceFieldUpdater<? super SuppressedExceptionHolder<?>, ? super Set<Throwable>> suppressedUpdater;
        final AtomicIntegerFieldUpdater<? super SuppressedExceptionHolder<?>> remainingUpdater;

        ReflectionHelper(
                AtomicReferenceFieldUpdater<? super SuppressedExceptionHolder<?>, ? super Set<Throwable>> suppressedUpdater,
                AtomicIntegerFieldUpdater<? super SuppressedExceptionHolder<?>> remainingUpdater) {
            this.suppressedUpdater = suppressedUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        @Override
        void compareAndSetSuppressed(SuppressedExceptionHolder<?> complete, Set<Throwable> set, Set<Throwable> newValue) {
            this.suppressedUpdater.compareAndSet(complete, set, newValue);
        }

        @Override
        int decrement(SuppressedExceptionHolder<?> complete) {
            return this.remainingUpdater.decrementAndGet(complete);
        }
    }

    abstract static class Helper {
        /**
         * Private constructor limits subclasses to the nested helpers.
         */
        private Helper() {
        }

        abstract void compareAndSetSuppressed(SuppressedExceptionHolder<?> complete, Set<Throwable> set, Set<Throwable> newValue);

        abstract int decrement(SuppressedExceptionHolder<?> complete);
    }

    static final class SynchronizedHelper extends Helper {
        private SynchronizedHelper() {
        }

        @Override
        void compareAndSetSuppressed(SuppressedExceptionHolder<?> complete, Set<Throwable> set, Set<Throwable> newValue) {
            // Locks the holder itself, so the compare uses reference equality and any other code
            // synchronizing on the holder contends with it.
            synchronized (complete) {
                if (complete.create == set) {
                    complete.create = newValue;
                }

            }
        }

        @Override
        int decrement(SuppressedExceptionHolder<?> complete) {
            synchronized (complete) {
                return --complete.FloatingActionButtonContentKtFloatingActionButtonContent41211;
            }
        }
    }
}
