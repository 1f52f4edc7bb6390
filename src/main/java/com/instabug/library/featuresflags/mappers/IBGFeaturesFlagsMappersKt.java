/*
 * Converts feature-flag data between model objects, JSON and database rows. A single flag becomes
 * a {key, value} object, and a JSON array of such objects becomes either display strings or one
 * key-to-value object. Cursor rows become per-session flag arrays. The JSON builders catch any
 * Throwable and rethrow it through sneakyThrow, so a JSONException escapes them unchecked without
 * a throws clause; the cursor reader declares JSONException directly.
 */
package com.instabug.library.featuresflags.mappers;

import com.instabug.library.featuresflags.model.IBGFeatureFlag;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.util.extenstions.CursorExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.ArgChecks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IBGFeaturesFlagsMappersKt {
    public static final JSONObject asJsonObject(IBGFeatureFlag flag) {
        try {
            ArgChecks.notNull(flag, "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", (Object) flag.getKey());
            jsonObject.put("value", (Object) flag.getValue());
            return jsonObject;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees the
            // method end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns each element into one string: the key alone when the value is empty or missing
     * (optString gives an empty string), otherwise key + " -> " + value. For example, {key:"a",
     * value:"b"} gives "a -> b" and {key:"c"} gives "c".
     */
    public static final List<String> featuresFlagsAsExperiments(JSONArray flagsArray) {
        String suffix;
        ArgChecks.notNull(flagsArray, "");
        List<String> arrayList = new ArrayList<>();
        int length = flagsArray.length();
        for (int i = 0; i != length; i++) {
            JSONObject flagObject = flagsArray.optJSONObject(i);
            String key = flagObject.optString("key");
            CharSequence value = flagObject.optString("value");
            ArgChecks.notNullValue(value, "");
            if (value.length() == 0) {
                suffix = "";
            } else {
                suffix = " -> " + flagObject.optString("value");
            }
            arrayList.add(key + suffix);
        }
        return arrayList;
    }

    /**
     * Flattens the array into one object keyed by flag key; a repeated key keeps the last value
     * seen, since put replaces the earlier mapping.
     */
    public static final JSONObject featuresFlagsAsJson(JSONArray flagsArray) {
        try {
            ArgChecks.notNull(flagsArray, "");
            JSONObject jsonObject = new JSONObject();
            int length = flagsArray.length();
            for (int i = 0; i != length; i++) {
                JSONObject flagObject = flagsArray.optJSONObject(i);
                jsonObject.put(flagObject.optString("key"), (Object) flagObject.optString("value"));
            }
            return jsonObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads every remaining row into a map from session serial to its parsed flags array; a
     * repeated serial keeps the last row's array. The cursor is closed after the loop, so callers
     * must not reuse it.
     */
    public static final Map<Long, JSONArray> toSessionsFeaturesFlags(IBGCursor cursor) throws JSONException {
        ArgChecks.notNull(cursor, "");
        Map<Long, JSONArray> hashMap = new HashMap<>();
        while (cursor.moveToNext()) {
            long sessionSerial = CursorExtKt.getLong(cursor, "session_serial");
            // Throws JSONException when the stored column text is not a JSON array.
            hashMap.put(Long.valueOf(sessionSerial), new JSONArray(CursorExtKt.getString(cursor, "features_flags_array")));
        }
        cursor.close();
        return hashMap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
