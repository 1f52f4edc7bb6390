/*
 * Continuation that ignores the finished task and returns what LatchAwaiter.access$19600 gives for
 * the held latch.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaitContinuation implements Continuation {
    public final CountDownLatch latch;

    public LatchAwaitContinuation(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return LatchAwaiter.access$19600(latch);
    }
}
