/*
 * Keeps a FIFO of tasks and a one-thread executor. b(task) makes this object the task's listener,
 * enqueues the task, and starts it only when nothing is running; each finish callback clears the
 * running slot and polls the next, so at most one task from this queue runs at a time.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs the queued tasks one after another on a single worker thread.
public class c implements b.a {

    private b d = null;
    private final ArrayDeque<b> c = new ArrayDeque<>();

    private final BlockingQueue<Runnable> a;

    private final ThreadPoolExecutor b;

    public c() {
        a = new LinkedBlockingQueue<>();
        b = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, a);
    }

    public void b(b task) {
        task.a(this);
        c.add(task);

        if (d == null) a();
    }

    @Override
    public void a(b task) {
        d = null;
        a();
    }

    /**
     * Polling an empty deque yields null, which leaves the queue idle until the next b(task) call.
     */
    private void a() {
        d = c.poll();
        if (d != null) {
            d.a(b);
        }

    }
}
