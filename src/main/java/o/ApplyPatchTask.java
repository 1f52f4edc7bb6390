/*
 * Runs a JSON update off the main thread. The server response's data object either carries a
 * patchString, which is applied to the stored document, or is itself the new document. The result
 * is cached with a TTL and then handed to the callback on the main thread in onPostExecute.
 */
package o;

import android.os.AsyncTask;

import org.json.JSONObject;

import so.plotline.insights.JsonPatch;

public class ApplyPatchTask extends AsyncTask<Void, Void, Void> {
    public final ResultCallback callback;
    public final JSONObject data;
    public final String document;
    /**
     * Starts as an empty object, so if any step fails before it is replaced, the callback receives
     * {} rather than null.
     */
    public JSONObject result = new JSONObject();

    public ApplyPatchTask(String document, JSONObject response, ResultCallback callback) {
        this.document = document;
        this.data = response;
        this.callback = callback;
    }

    /**
     * Returns null instead of throwing when obtaining the entry fails, so callers must check for
     * null.
     */
    public static CacheEntry createEntry() {
        try {
            return InsightsSdk.getInstance().getStorage().getCacheManager().newEntry();
        } catch (Exception e) {
            Logger.logException(e);
            e.getMessage();
            Logger.flush();
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] params) {
        return applyPatch();
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        deliverResult(result);
    }

    public Void applyPatch() {
        try {
            JSONObject finalObject = this.data.getJSONObject("data");
            if (finalObject.has("patchString")) {
                new JsonDocumentFactory();
                JsonDocument originalDocument = JsonDocumentFactory.fromString(this.document);
                JsonDocument patchedDocument = JsonPatch.Parser.parse(finalObject.getString("patchString")).apply(originalDocument);
                this.result = new JSONObject(patchedDocument.toString());
                Logger.flush();
            } else {
                this.result = finalObject;
                Logger.flush();
            }
            // Expired entries are purged before the new one is saved. If caching throws, the
            // result already set is still delivered.
            CacheManager cacheManager = InsightsSdk.getInstance().getStorage().getCacheManager();
            cacheManager.clearExpired();
            CacheEntry[] entries = new CacheEntry[1];
            CacheEntry entry = new CacheEntry();
            entry.data = this.result.toString();
            // A missing initCacheTTL yields a TTL of 0.
            entry.ttl = this.result.optLong("initCacheTTL", 0L);
            entry.timestamp = System.currentTimeMillis();
            entries[0] = entry;
            cacheManager.saveEntries(entries);
            return null;
        } catch (Exception e) {
            Logger.logException(e);
            e.getMessage();
            Logger.flush();
            return null;
        }
    }

    public void deliverResult(final Void result) {
        // Passes the result field to the callback, never the Void argument.
        this.callback.onResult(this.result);
        super.onPostExecute(result);
    }
}
