/*
 * Collects pending changes of type "DECISION", at most one per key, in a lock-guarded list and
 * resolves them periodically. A single-thread scheduler checks the list every interval seconds.
 * When the list is non-empty, flushPending copies it and passes the copy to PendingItem.invoke,
 * whose callback notifyChanges reports items as "yes" or "no" through
 * VerticalScrollableClipShape.report and removes the ones it reports. Changes enter through the
 * static dispatch, which looks up the registered tracker; the static flush shuts that tracker's
 * scheduler down.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class DecisionTracker {
    /**
     * Seconds between scheduled runs, also used as the initial delay; scheduleAtFixedRate requires
     * it to be positive.
     */
    public final int interval;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * At most one entry per key; addChange, removeChange and flushPending touch it only while
     * holding lock.
     */
    public List<PendingItem> pending = new ArrayList();
    public final ScheduledExecutorService scheduler;

    public DecisionTracker(int interval) {
        this.interval = interval;
        this.scheduler = Executors.newScheduledThreadPool(1);
        PlatformMagnifierFactoryApi28Impl.invoke();
        // Scheduling from the constructor means the first check happens interval seconds after
        // construction.
        startScheduler();
    }

    public final void startScheduler() {
        this.scheduler.scheduleAtFixedRate(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // An exception escaping run would cancel every later run of a fixed-rate task, so
                // all failures are caught and handed on here.
                try {
                    DecisionTracker.this.pending.size();
                    PlatformMagnifierFactoryApi28Impl.invoke();
                    if (!DecisionTracker.this.pending.isEmpty()) {
                        DecisionTracker.this.flushPending();
                    }
                } catch (Exception e) {
                    PlatformMagnifierFactoryApi28Impl.handleException(e);
                }
            }
        }, this.interval, this.interval, TimeUnit.SECONDS);
    }

    public final void stop() {
        this.scheduler.shutdown();
    }

    public static void flush() {
        if (Registry.getInstance().getDecisionTracker() != null) {
            try {
                Registry.getInstance().getDecisionTracker().stop();
            } catch (Exception e) {
                PlatformMagnifierFactoryApi28Impl.handleException(e);
            }
        }
    }

    public static void dispatch(PendingChange change) {
        String type;
        // Only "DECISION" changes reach the tracker; a missing tracker or a null type drops the
        // change without any report.
        if (Registry.getInstance().getDecisionTracker() == null || (type = change.type) == null || !type.equals("DECISION")) {
            return;
        }
        Registry.getInstance().getDecisionTracker().addChange(change);
    }

    public void addChange(PendingChange change) {
        boolean found;
        this.lock.lock();
        Iterator<PendingItem> it = this.pending.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            // Keys are compared with equals, so a later change with an already pending key is
            // dropped rather than replacing the earlier one.
            if (it.next().key.equals(change.key)) {
                found = true;
                break;
            }
        }
        try {
            if (change.type.equals("DECISION") && !found) {
                String key = change.key;
                PlatformMagnifierFactoryApi28Impl.invoke();
                this.pending.add(change);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public void removeChange(PendingItem item) {
        this.lock.lock();
        String key = item.key;
        PlatformMagnifierFactoryApi28Impl.invoke();
        try {
            Iterator<PendingItem> it = this.pending.iterator();
            while (it.hasNext()) {
                PendingItem next = it.next();
                if (next.key.equals(item.key)) {
                    // Breaking right after the list removal avoids the
                    // ConcurrentModificationException the iterator would throw on its next step.
                    this.pending.remove(next);
                    break;
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    public void flushPending() {
        this.lock.lock();
        ArrayList arrayList;
        try {
            // The snapshot is taken under the lock and processed after release, so removals made
            // by the callback change pending but not the list being walked.
            arrayList = new ArrayList(this.pending);
        } finally {
            this.lock.unlock();
        }
        PendingItem.invoke(arrayList, (list, list2) -> notifyChanges(list, list2));
    }

    // Reports "yes" for every item of the first list and "no" for the non-persistent items of the second.
    private void notifyChanges(List<PendingItem> list, List<PendingItem> list2) {
        for (PendingItem item : list) {
            removeChange(item);
            PendingChange change = Registry.getInstance().getChangeStore().changes.get(item.key);
            if (change != null) {
                VerticalScrollableClipShape.report(item.key, null, null, change.reference, "decision", "yes", Boolean.FALSE, null, null, null);
            }
        }
        // Persistent items of the second list are neither removed nor reported, so they stay
        // pending and are offered again on the next run.
        for (PendingItem item : list2) {
            PendingChange change = Registry.getInstance().getChangeStore().changes.get(item.key);
            if (change != null && !change.persistent) {
                removeChange(item);
                VerticalScrollableClipShape.report(item.key, null, null, change.reference, "decision", "no", Boolean.FALSE, null, null, null);
            }
        }
    }
}
