/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it finishes, the next queued task is handed over. active records the task
 * currently handed off, and a new submission starts the chain only when nothing is active.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private Runnable active;
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque();
    
    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
    @Override
    public void execute(final Runnable r) {
        synchronized (this) {
            this.tasks.offer(new Runnable() {
                @Override
                public final void run() {
                    try {
                        r.run();
                    } finally {
                        // This is in finally so that a task that throws still releases the queue
                        // instead of stalling every later task.
                        SerialExecutor.this.scheduleNext();
                    }
                }
            });
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
    void scheduleNext() {
        synchronized (this) {
            Runnable poll = this.tasks.poll();
            this.active = poll;
            if (poll != null) {
                this.executor.execute(poll);
            }
        }
    }
}
