/*
 * Records a sighting of each key in keys in the store held by ConfigHolder, off the main thread. A
 * key without an entry gets count 1, its first and last seen times, and a one-item timestamp list.
 * A key with an entry gets its count raised by one up to 50 and the new time added to a list that
 * keeps the latest 10. Only the primaryKey entry receives extras, and only when extras is not
 * null.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class RecordEventsTask extends AsyncTask<Void, Void, Void> {
    public String primaryKey;
    public Set<String> keys;
    public JSONObject extras;

    public RecordEventsTask(String primaryKey, Set<String> keys, JSONObject extras) {
        super();

        this.primaryKey = primaryKey;
        this.keys = keys;
        this.extras = extras;
    }

    @Override
    public Void doInBackground(Void... voids) {
        ConfigHolder cfgHolder = ConfigHolder.getInstance();

        // Without a store, nothing is recorded.
        if(cfgHolder.getStore() == null) {
            return null;
        }

        // An exception stops the loop at that key and is logged, so the keys after it are skipped.
        try {
            Store store = cfgHolder.getStore().open();
            long ts = 0;

            for(String key : keys) {
                Entry entry = store.get(key);

                if(entry == null) {
                    entry = new Entry();
                    entry.key = key;
                    entry.count = 1;
                    entry.firstSeen = System.currentTimeMillis();
                    entry.lastSeen = System.currentTimeMillis();
                    entry.timestamps = JsonHelper.CONVERTER.toJson(new ArrayList<>(Collections.singletonList(entry.lastSeen)));

                    if(key.equals(primaryKey) && extras != null) {
                        entry.extras = extras.toString();
                    }

                    store.put(entry);
                }
                else {
                    ts = System.currentTimeMillis();

                    // A missing list is treated as an empty JSON array so that parsing still
                    // yields a list to append to.
                    if(entry.timestamps == null) {
                        entry.timestamps = "[]";
                    }

                    Integer newCount = entry.count;
                    String newTs = entry.timestamps;
                    String newExtras = entry.extras;

                    Diagnostics.json();
                    List<Long> timestamps = (List<Long>) JsonHelper.CONVERTER.fromJson(entry.timestamps, JsonHelper.LIST_TYPE);
                    timestamps.add(ts);

                    // At most one item is over the limit here, so dropping index 0 keeps the 10
                    // newest: with 10 stored, adding an 11th removes the oldest.
                    if(timestamps.size() > 10) {
                        timestamps.remove(0);
                    }

                    newCount = entry.count + 1;
                    newTs = JsonHelper.CONVERTER.toJson(timestamps);

                    // For example, a count of 50 becomes 51 and is clamped back to 50.
                    if(newCount > 50) {
                        newCount = 50;
                    }

                    if(key.equals(primaryKey) && extras != null) {
                        newExtras = extras.toString();
                    }

                    // The same ts taken for this key is the one added to the list and passed to
                    // update.
                    store.update(entry.key, newCount, ts, newTs, newExtras);
                }
            }
        }
        catch(Exception e) {
            Diagnostics.logError(e);
        }

        return null;
    }
}
