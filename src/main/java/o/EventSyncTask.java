/*
 * Takes a JSON array of events and processes it on a background thread. It drops invalid or
 * duplicate entries, then splits the rest into persistent entries, which are cached by key, and
 * transient ones, which are listed by name. Every entry not marked skipped is then compared with
 * the session's event store, where new rows are inserted and changed rows updated. The new and
 * changed entries go to EventJsonWriter along with the cache object. process catches every
 * exception, so onPostExecute still notifies the session's listeners, flushes the session and
 * marks it ready whether or not processing failed.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventSyncTask extends AsyncTask<Void, Void, Void> {
    public final Context appContext;
    public final JSONArray eventsJson;

    public EventSyncTask(Context context, JSONArray eventsJson) {
        // Keeps the application context rather than the passed one, so the task does not hold on
        // to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.eventsJson = eventsJson;
    }

    public Void process() {
        try {
            List<EventEntry> eventEntries = new ArrayList<EventEntry>();
            // Holds the keys of persistent entries already accepted, so later entries that reuse
            // those keys are dropped.
            Map<String, EventEntry> eventEntryMap = new HashMap<String, EventEntry>();

            for (int i = 0; i < eventsJson.length(); i++) {
                try {
                    EventEntry eventEntry = new EventEntry(eventsJson.getJSONObject(i));

                    // An entry is dropped if it has no name, an empty name, no source, a source
                    // that EventNameValidator rejects, or a key already taken by an earlier
                    // persistent entry. For example, with two persistent entries keyed a, only the
                    // first is kept; transient entries never enter the map, so repeats of a
                    // transient key are all kept.
                    if (eventEntry.eventName == null
                            || eventEntry.source == null
                            || eventEntry.eventName.equals("")
                            || eventEntryMap.containsKey(eventEntry.key)
                            || !EventNameValidator.isValid(eventEntry.source)) continue;

                    if (!eventEntry.persistent) {
                        eventEntries.add(eventEntry);
                    } else {
                        eventEntries.add(eventEntry);
                        eventEntryMap.put(eventEntry.key, eventEntry);
                    }
                } catch (Exception e) {
                    // A malformed element is logged and skipped, and the loop goes on with the
                    // next one.
                    ErrorLogger.log(e);
                }
            }

            JSONObject cacheJson = new JSONObject();
            JSONArray transientJson = new JSONArray();
            Map<String, String> cacheMap = new HashMap<String, String>();

            // Persistent entries go into both the JSON cache and the string map under their key,
            // as their string form; transient ones contribute only their name.
            for (EventEntry eventEntry : eventEntries) {
                if (eventEntry.persistent) {
                    cacheJson.put(eventEntry.key, eventEntry.toString());
                    cacheMap.put(eventEntry.key, eventEntry.toString());
                } else {
                    transientJson.put(eventEntry.eventName);
                }
            }

            // The cache is written before the store sync, so it holds the persistent entries even
            // if the sync below throws.
            EventCacheWriter.write(this.appContext, cacheMap);
            cacheJson.put("plotlineControlFlags", transientJson);

            JSONArray eventChanges = new JSONArray();

            EventStore eventStore = EventRegistry.getSession().getStore().getEventStore();

            for (EventEntry eventEntry : eventEntries) {
                // Skipped entries still reach the cache above but are neither stored nor reported
                // as changes.
                if (eventEntry.skipped) continue;

                EventRow eventRow = eventStore.get(eventEntry.eventName);

                // With no stored row, the entry counts as a change and a new row is built from all
                // of its fields.
                if (eventRow == null) {
                    eventChanges.put(eventEntry.toJson());

                    EventRow newRow = new EventRow();
                    newRow.eventName = eventEntry.eventName;
                    newRow.persistent = eventEntry.persistent;
                    newRow.key = eventEntry.key;
                    newRow.timestamps = eventEntry.timestamps;
                    newRow.count = eventEntry.count;
                    newRow.properties = eventEntry.properties;
                    eventStore.put(newRow);

                    continue;
                }

                // An existing row equal in all five compared fields produces no change and no
                // write.
                if (isUnchanged(eventRow, eventEntry)) continue;

                eventChanges.put(eventEntry.toJson());

                eventStore.update(
                        eventEntry.eventName,
                        eventEntry.key,
                        eventEntry.persistent,
                        eventEntry.count,
                        eventEntry.timestamps,
                        eventEntry.properties
                );
            }

            // Reached only if nothing above threw; the changes and the cache object are handed
            // over together.
            EventJsonWriter.write(eventChanges, cacheJson);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return null;
    }

    /**
     * Returns true only when all five fields are non-null on both sides and match; a null on
     * either side counts as changed, so that row is rewritten.
     */
    public Boolean isUnchanged(EventRow eventRow, EventEntry eventEntry) {
        if (eventRow.persistent == null) return false;
        if (eventRow.key == null) return false;
        if (eventRow.count == null) return false;
        if (eventRow.timestamps == null) return false;
        if (eventRow.properties == null) return false;

        if (eventEntry.persistent == null) return false;
        if (eventEntry.key == null) return false;
        if (eventEntry.count == null) return false;
        if (eventEntry.timestamps == null) return false;
        if (eventEntry.properties == null) return false;

        if (eventRow.persistent != eventEntry.persistent) return false;
        if (!eventRow.key.equals(eventEntry.key)) return false;
        if (!eventRow.count.equals(eventEntry.count)) return false;
        if (!eventRow.timestamps.equals(eventEntry.timestamps)) return false;
        if (!eventRow.properties.equals(eventEntry.properties)) return false;

        return true;
    }

    @Override
    public Void doInBackground(Void... ignore) {
        // Runs on AsyncTask's background thread, and onPostExecute follows on the main thread
        // after it returns.
        return process();
    }

    @Override
    public void onPostExecute(Void ignore) {
        super.onPostExecute(ignore);

        try {
            // Each listener is wrapped on its own, so one that throws is logged and the rest are
            // still dispatched.
            for (EventListener listener : EventRegistry.getSession().getListeners()) {
                try {
                    listener.dispatch();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }

            // The flush comes before setReady(true); if the flush throws, the session is not
            // marked ready and the error is only logged.
            EventRegistry.getSession().flush();

            EventRegistry.getSession().setReady(true);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
