/*
 * Holds animation playback settings (repeat, speed and a font-delegate flag), defaulting to true,
 * 1.0 and true, and lets a JSON object override any of them.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AnimationConfig {
    public Boolean repeat;
    public float speed;
    public Boolean shouldUseFontDelegate;

    public AnimationConfig() {
        this.repeat = Boolean.TRUE;
        this.speed = 1.0f;
        this.shouldUseFontDelegate = true;
    }

    public AnimationConfig(final JSONObject animConfig) {
        this.repeat = Boolean.TRUE;
        this.speed = 1.0f;
        this.shouldUseFontDelegate = true;
        // Keys are read in order, so a repeat or speed value of the wrong type throws, is logged,
        // and leaves every key after it at its default.
        try {
            if (animConfig.has("repeat")) {
                this.repeat = animConfig.getBoolean("repeat");
            }
            if (animConfig.has("speed")) {
                this.speed = (float) animConfig.getDouble("speed");
            }
            this.shouldUseFontDelegate = animConfig.optBoolean("shouldUseFontDelegate", true);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }
}
