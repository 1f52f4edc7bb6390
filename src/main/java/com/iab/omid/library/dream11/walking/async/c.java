/*
 * Serial task queue: b() makes itself the task's completion listener and enqueues it, and each
 * completion clears the running slot and starts the next one, so at most one task runs at a time.
 */
package com.iab.omid.library.dream11.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one at a time on a single-thread executor.
 */
public class c implements b.a {

  /**
   * Pending tasks
   */
  private final ArrayDeque<b> c = new ArrayDeque<b>();

  /**
   * Currently running task
   */
  private b d = null;

  private final BlockingQueue<Runnable> a = new LinkedBlockingQueue<Runnable>();

  /**
   * One worker thread; anything else submitted waits in the unbounded queue.
   */
  private final ThreadPoolExecutor b =
      new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, a);

  public void b(b task) {
    task.a(this);
    c.add(task);
    // Starts only when idle; otherwise the task waits until the running one calls back.
    if (d == null) {
      a();
    }
  }

  @Override
  public void a(b task) {
    d = null;
    a();
  }

  private void a() {
    d = c.poll();
    if (d != null) {
      d.a(b);
    }
  }
}
