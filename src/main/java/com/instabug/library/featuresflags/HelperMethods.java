/*
 * Formats one feature-flag JSON object as a display string for the experiments list.
 */
package com.instabug.library.featuresflags;

import o.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class HelperMethods {
    public static final HelperMethods INSTANCE = new HelperMethods();

    private HelperMethods() {
    }

    /**
     * A missing "key" makes get throw JSONException. For example, {"key":"dark","value":"on"}
     * gives "dark -> on", and {"key":"beta"} or an empty value gives "beta".
     */
    public static final String formatFeaturesFlagList(JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jSONObject, "");
        CharSequence value = jSONObject.optString("value", null);
        if (value != null && value.length() != 0) {
            return jSONObject.get("key") + " -> " + ((Object) jSONObject.get("value"));
        }
        return String.valueOf(jSONObject.get("key"));
    }
}
