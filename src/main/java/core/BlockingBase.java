package core;

import io.reactivex.rxjava3.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * @param <T> the value type.
 * @param <U> the type of the deriving class
 */
public abstract class BlockingBase<T, U extends BlockingBase<T, U>> {
    protected final CountDownLatch latch;

    /** The list of values received. */
    protected final List<T> values;

    /** The list of errors received. */
    protected final List<Throwable> errors;

    protected Thread thread;

    protected long value;

    protected boolean done;

    public BlockingBase() {
        // These lists keep their size in a volatile field, so another thread reading the size sees
        // the latest count.
        this.values = new VolatileSizeArrayList<>();
        this.errors = new VolatileSizeArrayList<>();
        // The count is one, so a single countDown releases every waiting thread.
        this.latch = new CountDownLatch(1);
    }
}
