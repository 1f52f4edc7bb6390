/*
 * Holds one inbox message and converts it to and from JSON. fromJson reads a payload keyed by
 * "_id", "date", "wzrk_ttl", "msg" and "wzrk_id", fills in defaults and gathers every
 * "wzrk_"-prefixed key into a separate params object. toJson writes the fields back under partly
 * different keys. shouldDisplay passes toJson's output to CTInboxMessage and decides from its
 * first content item. Tags are kept as a list but exchanged with callers as one comma-joined
 * string.
 */
package common;

import android.text.TextUtils;

import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxMessage {

    /**
     * The private constructor replaces this list outright, so an instance built by fromJson holds
     * the list parsed there.
     */
    private List<String> tags;

    private String wzrkId;

    private String id;

    private JSONObject message;

    private long date, ttl;

    private JSONObject getWzrkParams;

    private boolean isRead;

    private String ownerId;

    public InboxMessage() {
        this.tags = new ArrayList<>();
    }

    private InboxMessage(String id, JSONObject message, boolean isRead, long date, long ttl, String ownerId, List<String> tags, String wzrkId, JSONObject getWzrkParams) {
        this.tags = new ArrayList<>();

        this.id = id;
        this.message = message;
        this.isRead = isRead;
        this.date = date;
        this.ttl = ttl;
        this.ownerId = ownerId;
        this.tags = tags;
        this.wzrkId = wzrkId;
        this.getWzrkParams = getWzrkParams;
    }

    boolean shouldDisplay() {
        DebugLog.log();
        CTInboxMessage ctInboxMessage = new CTInboxMessage(toJson());
        // Only the first content item decides the result, and any further items in the returned
        // list are ignored.
        CTInboxMessageContent ctInboxMessageContent = (CTInboxMessageContent) ctInboxMessage.invokeSuspend().get(0);

        return ctInboxMessageContent.onPostMessage() || ctInboxMessageContent.onNavigationEvent();
    }

    public String getWzrkId() {
        return this.wzrkId;
    }

    public void setWzrkId(String wzrkId) {
        this.wzrkId = wzrkId;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTtl() {
        return this.ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JSONObject getMessage() {
        return this.message;
    }

    public void setMessage(JSONObject message) {
        this.message = message;
    }

    public String getTags() {
        // Joins with commas without escaping, so a tag that contains a comma comes back as two
        // tags after addTags.
        return TextUtils.join(",", this.tags);
    }

    public void addTags(String tagList) {
        // Appends rather than replaces. String.split drops trailing empty pieces, so "a,b," adds
        // two tags, and a null argument throws NullPointerException.
        this.tags.addAll(Arrays.asList(tagList.split(",")));
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public JSONObject getGetWzrkParams() {
        return this.getWzrkParams;
    }

    public void setGetWzrkParams(JSONObject wzrkParams) {
        this.getWzrkParams = wzrkParams;
    }

    public int getIsRead() {
        // Exposes the flag as 1 or 0, and setIsRead treats any value other than 1 as unread.
        return this.isRead ? 1 : 0;
    }

    public void setIsRead(int i) {
        this.isRead = i == 1;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // These keys differ from those fromJson reads: "id" instead of "_id", and tags at the
            // top level rather than inside msg. With org.json a null field removes its key, so
            // unset fields are left out.
            json.put("id", this.id);
            json.put("msg", this.message);
            json.put("isRead", this.isRead);
            json.put("date", this.date);
            json.put("wzrk_ttl", this.ttl);
            JSONArray tagArray = new JSONArray();
            int size = this.tags.size();
            for (int i = 0; i < size; i++) {
                tagArray.put(this.tags.get(i));
            }
            json.put("tags", tagArray);
            json.put("wzrk_id", this.wzrkId);
            json.put("wzrkParams", this.getWzrkParams);
        } catch (JSONException e) {
            e.getLocalizedMessage();
            DebugLog.logError();
        }

        return json;
    }

    static InboxMessage fromJson(JSONObject json, String ownerId) {

        try {
            String id = json.has("_id") ? json.getString("_id") : null;
            // A missing date defaults to now in seconds, and a missing ttl to now plus 86,400,000
            // ms (one day), also in seconds.
            long date = json.has("date") ? (long) json.getInt("date") : System.currentTimeMillis() / 1000;
            long ttl = json.has("wzrk_ttl") ? (long) json.getInt("wzrk_ttl") : (System.currentTimeMillis() + 86400000) / 1000;
            JSONObject message = json.has("msg") ? json.getJSONObject("msg") : null;
            List<String> tagList = new ArrayList<>();
            if (message != null) {
                JSONArray tagArray = message.has("tags") ? message.getJSONArray("tags") : null;
                if (tagArray != null) {
                    for (int i = 0; i < tagArray.length(); i++) {
                        tagList.add(tagArray.getString(i));
                    }
                }
            }
            // The "0_0" fallback is written back into the caller's json before extractWzrkParams
            // runs, so the params always carry a wzrk_id. For example, input without wzrk_id gains
            // "wzrk_id":"0_0", and the params get it too.
            String wzrkId = json.has("wzrk_id") ? json.getString("wzrk_id") : "0_0";
            if (wzrkId.equalsIgnoreCase("0_0")) {
                json.put("wzrk_id", wzrkId);
            }
            JSONObject wzrkParams = extractWzrkParams(json);
            // A payload without "_id" yields null even though the other fields were parsed, and
            // parsed messages always start unread.
            return id == null ? null : new InboxMessage(id, message, false, date, ttl, ownerId, tagList, wzrkId, wzrkParams);
        } catch (JSONException e) {
            e.getLocalizedMessage();
            DebugLog.log();
            // Any JSONException, such as a "msg" that is not an object, makes the whole parse
            // return null.
            return null;
        }
    }

    private static JSONObject extractWzrkParams(JSONObject json) throws JSONException {
        JSONObject params = new JSONObject();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The prefix test is case-sensitive, and it copies wzrk_ttl and wzrk_id along with any
            // other such key.
            if (key.startsWith("wzrk_")) {
                params.put(key, json.get(key));
            }
        }
        return params;
    }
}
