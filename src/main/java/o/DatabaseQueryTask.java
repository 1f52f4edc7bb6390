/*
 * Loads event records by name and key/value records by key from the user database on a background
 * thread, then passes both to a callback. doInBackground fills results and resultMap, and
 * AsyncTask runs onPostExecute after it, so the callback sees the filled fields. Each key's stored
 * JSON object is flattened into a map of its string values.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;

public class DatabaseQueryTask extends AsyncTask<Void, Void, Void> {
    public interface Callback {
        void onResult(List<EventRecord> localResults, HashMap<String, HashMap<String, String>> resultMap);
    }

    public List<String> eventNames;
    public List<EventRecord> results = new ArrayList<>();
    /**
     * Only the key set is used for the lookup; the value sets are not read here.
     */
    public HashMap<String, Set<String>> pendingKeys;
    public HashMap<String, HashMap<String, String>> resultMap = new HashMap<>();

    public Callback callback;

    public DatabaseQueryTask(List<String> eventNames, HashMap<String, Set<String>> pendingKeys, Callback callback) {
        this.eventNames = eventNames;
        this.pendingKeys = pendingKeys;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... voids) {
        UserDatabase userDatabase = InsightsState.getInstance().getDatabase();

        // A null or empty name list skips the query, so results stays the empty list it starts as.
        if (eventNames != null && eventNames.size() > 0) {
            try {
                results = userDatabase.getEventDao().getByNames(eventNames);
            } catch (Exception e) {
                // On failure results stays empty rather than null, so onPostExecute can still call
                // size on it.
                Logger.logException(e);
            }
        }

        if (pendingKeys != null) {
            try {
                List<KeyValueRecord> pendingKeysResults = userDatabase.getWidgetDao().getByKeys(new ArrayList<>(pendingKeys.keySet()));

                for (KeyValueRecord keysResult: pendingKeysResults) {
                    try {
                        // The entry is added before parsing, so a record with malformed JSON still
                        // appears with an empty or partial map, and the inner catch lets the
                        // remaining records be processed.
                        resultMap.put(keysResult.key, new HashMap<String, String>());
                        JSONObject values = new JSONObject(keysResult.valuesJson);
                        Iterator<String> keysIterator = values.keys();

                        while (keysIterator.hasNext()) {
                            String k = keysIterator.next();
                            String value = values.getString(k);

                            resultMap.get(keysResult.key).put(k, value);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        results.size();
        Logger.log();
        resultMap.size();
        Logger.log();

        // With no callback the loaded data is simply dropped.
        if (callback != null) {
            callback.onResult(results, resultMap);
        }
    }
}
