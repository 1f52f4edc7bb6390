/*
 * Loader display settings with defaults, optionally filled from a JSON object whose missing keys
 * keep those defaults.
 */
package o;

import org.json.JSONObject;

public class drawBottomStretch {
    public String loaderBackgroundColor = "";
    public String loaderUrl = "";
    public int loaderMaxDuration = 5000;
    public boolean shouldShowLoader = false;
    public float loaderWidth = 150.0f;

    public drawBottomStretch() {

    }

    public drawBottomStretch(JSONObject jsonObject)  {
        // Any exception, such as from a null object, is logged; fields read before it keep parsed
        // values and the rest keep defaults.
        try {
            loaderBackgroundColor = jsonObject.optString("loaderBackgroundColor", "");
            loaderUrl = jsonObject.optString("loaderUrl", "");
            loaderMaxDuration = jsonObject.optInt("loaderMaxDuration", 5000);
            shouldShowLoader = jsonObject.optBoolean("shouldShowLoader", false);
            loaderWidth = (float) jsonObject.optDouble("loaderWidth", 150.0);
        } catch (Exception e) {
            PlatformMagnifierFactoryApi28Impl.logException(e);
        }
    }
}
