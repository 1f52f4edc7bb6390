/*
 * Buffers tracked events in a local event store and uploads them in batches. submit hands each
 * event to a single-thread executor, which inserts it while holding the shared lock. A one-thread
 * scheduler runs the first flush 5 seconds after construction and then waits flushIntervalSeconds
 * between runs, and flushAsync queues an extra flush on the executor. Each flush reads up to
 * batchSize stored rows, turns them into JSON, blocks until the upload callback fires and deletes
 * those rows only after a successful response.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    public final int batchSize;
    public final int flushIntervalSeconds;

    /**
     * Held for each insert and for each whole flush, including the wait for the upload, so inserts
     * queue behind a pending upload.
     */
    public final ReentrantLock lock;

    public EventStore store;

    public final ScheduledExecutorService scheduler;

    public final ExecutorService executor;


    /**
     * The store is assigned before scheduleFlush runs, because the scheduled flush reads it on the
     * scheduler thread.
     */
    public EventTracker(int batchSize, int flushIntervalSeconds) {

        this.batchSize = batchSize;
        this.flushIntervalSeconds = flushIntervalSeconds;
        this.lock = new ReentrantLock();
        this.scheduler = Executors.newScheduledThreadPool(1);
        this.executor = Executors.newSingleThreadExecutor();

        this.store = AppGraph.getInstance()
                .getDatabase()
                .eventStore();

        AppLog.debug();

        scheduleFlush();
    }


    /**
     * When the graph has no tracker, the event is dropped without any error.
     */
    public static void track(TrackedEvent entry) {
        if (AppGraph.getInstance().getEventTracker() != null) {
            AppGraph.getInstance()
                    .getEventTracker()
                    .submit(entry);
        }
    }

    /**
     * Errors from shutdown are logged and not rethrown.
     */
    public static void shutdownAll() {
        if (AppGraph.getInstance().getEventTracker() != null) {
            try {
                AppGraph.getInstance()
                        .getEventTracker()
                        .shutdown();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * After shutdown, execute throws RejectedExecutionException; it is caught and logged here, so
     * the event is lost.
     */
    public void submit(TrackedEvent event) {
        try {
            executor.execute(() -> createWithLock(event));
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    private void createWithLock(TrackedEvent event) {
        lock.lock();
        String name = event.name;
        AppLog.debug();
        try {
            store(event);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Neither executor is awaited: tasks already queued still run, but new submits and flushes are
     * rejected.
     */
    public void shutdown() {
        scheduler.shutdown();
        executor.shutdown();
    }

    public final void scheduleFlush() {
        try {
            // With a fixed delay, the next run starts flushIntervalSeconds after the previous one
            // ends, so a slow upload pushes later flushes back. A scheduled task that throws is
            // never run again, which is why flushScheduled catches everything.
            scheduler.scheduleWithFixedDelay(() -> flushScheduled(), 5, flushIntervalSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    private void flushScheduled() {
        lock.lock();
        try {
            flushBatch();
        } catch (Exception e) {
            AppLog.error(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * An empty batch returns before any network call; any other failure is logged and the rows
     * stay stored.
     */
    public final void flushBatch() {
        try {
            List<StoredEvent> events = store.getBatch(batchSize);
            if (events.isEmpty()) return;
            events.size();
            AppLog.debug();
            sendEvents(events);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Each row becomes an object with eventName, properties and timestamp. The stored properties
     * string is parsed back into a JSONObject, so it must hold JSON object text.
     */
    public final void sendEvents(List<StoredEvent> events) {
        JSONArray eventsArray = new JSONArray();
        List<Integer> idsToDelete = new ArrayList();
        Boolean success = true;
        for(StoredEvent event : events) {
            JSONObject eventJson = new JSONObject();
            idsToDelete.add(event.id);
            try {
                eventJson.put("eventName", event.eventName);
                eventJson.put("properties", new JSONObject(event.properties));
                eventJson.put("timestamp", event.timestamp);
            } catch (JSONException e) {
                AppLog.error(e);
            }

            eventsArray.put(eventJson);
        }
        // Wait for the upload callback before deleting the sent events; a failed upload keeps them.
        CompletableFuture<Void> done = new CompletableFuture<>();
        EventApi.sendEvents(eventsArray, new EventApiCallback() {
            @Override
            public void onError() {
                done.completeExceptionally(new RuntimeException("Event upload failed"));
            }
            @Override
            public void onResponse(JSONObject response) {
                done.complete(null);
            }
        });
        try {
            // join has no timeout, so this thread, and the lock held by both flush paths, stay
            // blocked until EventApi calls one of the two callbacks.
            done.join();
        } catch (Exception e) {
            success = false;
        }
        // On failure the rows stay in the store and are picked up again by a later flush.
        if (success) {
            try {
                store.deleteByIds(idsToDelete);
            } catch (Exception e) {
                AppLog.error(e);
            }
        }

    }

    /**
     * The executor is single-threaded and runs tasks in order, so this flush starts only after
     * every insert submitted before it.
     */
    public void flushAsync() {
        try {
            executor.execute(() -> flushLocked());
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    private void flushLocked() {
        lock.lock();
        AppLog.debug();
        try {
            flushBatch();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The timestamp is the moment of insertion in epoch milliseconds, taken on the executor thread
     * rather than when track was called.
     */
    public void store(TrackedEvent event) {
        try {
            StoredEvent eventStore = new StoredEvent();
            eventStore.eventName = event.name;
            eventStore.properties = event.properties.toString();
            eventStore.timestamp = System.currentTimeMillis();
            store.insert(eventStore);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }
}
