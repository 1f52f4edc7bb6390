/*
 * FIFO of QueuedTask items: add appends at the tail and poll removes from the head, both under one
 * lock, and any exception is swallowed.
 */
package o;

import java.util.ArrayList;

/**
 * Bounded FIFO queue: once it holds more than 50 entries, the ten oldest are dropped on the next add.
 */
public class TaskQueue {
    /**
     * Static, so all TaskQueue instances lock on the same monitor.
     */
    private static final Object LOCK = new Object();
    private ArrayList<QueuedTask> queue = new ArrayList<>();

    public void add(QueuedTask task) {
        synchronized (LOCK) {
            try {
                int size = this.queue.size();
                // With 51 entries, indexes 10 to 50 (41 tasks) are copied and the new task
                // appended, leaving 42.
                if (size > 50) {
                    ArrayList<QueuedTask> newQueue = new ArrayList<>();
                    for (int i = 10; i < size; i++) {
                        newQueue.add(this.queue.get(i));
                    }
                    newQueue.add(task);
                    this.queue = newQueue;
                } else {
                    this.queue.add(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public QueuedTask poll() {
        synchronized (LOCK) {
            QueuedTask task = null;
            try {
                if (!queue.isEmpty()) {
                    // An empty queue returns null rather than throwing.
                    task = queue.remove(0);
                }
            } catch (Exception ignored) {
                task = null;
            }
            return task;
        }
    }
}
