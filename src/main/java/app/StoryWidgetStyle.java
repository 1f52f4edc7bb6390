/*
 * Holds look and video-buffer settings for a story widget. Each field starts from a default and is
 * overwritten from the JSON object only when its key is present, or through opt reads with the
 * same defaults. Parsing happens once, in the constructor. Any exception there is logged and stops
 * the remaining keys, leaving earlier fields parsed and later ones at their defaults. widgetHeader
 * stays null unless the JSON has it.
 */
package app;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoryWidgetStyle {
    public String unseenBorderUrl = "";
    public String unseenBorderColor = "";
    public Boolean unseenBorderThroughImageUrl = true;
    public String seenBorderUrl = "";
    public String seenBorderColor = "";
    public String thumbnailType = "THUMBNAIL_TYPE_CIRCLE";
    public String loadingLottie = "https://cdn.assets.example/media/loading.lottie";
    public String closeButtonUrl = "";
    /**
     * Four padding values, all 0 by default.
     */
    public float[] padding = new float[4];
    public TitleStyle storyTitleStyle = new TitleStyle();
    public TitleStyle slideTitleStyle = new TitleStyle();
    public float thumbnailSize = 54f;
    public float borderSize = 61f;
    public float borderThickness = 4f;
    public float interStorySpacing = 16f;
    public float backgroundImageHeight = 240f;
    public float backgroundImageWidth = 135f;
    public float backgroundImageBorderRadius = 15f;
    public String favouriteIconUrl = "";
    public int favouriteIconSize = 22;
    public WidgetHeader widgetHeader;
    public int loaderSize = 120;
    public int minBufferMs = 2000;
    public int maxBufferMs = 6000;
    public int bufferForPlaybackMs = 500;
    public int bufferForPlaybackAfterRebufferMs = 1000;

    /**
     * A null jsonStyle throws inside the try and is only logged, so every field keeps its default.
     */
    public StoryWidgetStyle(JSONObject jsonStyle) {
        try {
            // If a key is present with a value that cannot be read as the requested type, the get
            // call throws a JSONException, which the catch below logs.
            if (jsonStyle.has("unseenBorderUrl")) {
                unseenBorderUrl = jsonStyle.getString("unseenBorderUrl");
            }
            if (jsonStyle.has("unseenBorderColor")) {
                unseenBorderColor = jsonStyle.getString("unseenBorderColor");
            }
            if (jsonStyle.has("unseenBorderThroughImageUrl")) {
                unseenBorderThroughImageUrl = jsonStyle.getBoolean("unseenBorderThroughImageUrl");
            }
            if (jsonStyle.has("seenBorderUrl")) {
                seenBorderUrl = jsonStyle.getString("seenBorderUrl");
            }
            if (jsonStyle.has("seenBorderColor")) {
                seenBorderColor = jsonStyle.getString("seenBorderColor");
            }
            if (jsonStyle.has("thumbnailType")) {
                thumbnailType = jsonStyle.getString("thumbnailType");
            }
            if (jsonStyle.has("closeButtonUrl")) {
                closeButtonUrl = jsonStyle.getString("closeButtonUrl");
            }
            if (jsonStyle.has("loadingLottie")) {
                loadingLottie = jsonStyle.getString("loadingLottie");
            }
            if (jsonStyle.has("loaderSize")) {
                double loaderSizeTemp = jsonStyle.getDouble("loaderSize");
                // The value is truncated toward zero, e.g. 120.9 becomes 120.
                loaderSize = (int) loaderSizeTemp;
            }
            if (jsonStyle.has("padding")) {
                JSONArray paddingArray = jsonStyle.getJSONArray("padding");
                // A fresh zeroed array: [8, 4] gives [8, 4, 0, 0]; a fifth entry throws an index
                // error, caught below, so no later key is read.
                padding = new float[4]; // Create a new array of length 4
                for (int i = 0; i < paddingArray.length(); i++) {
                    double val = paddingArray.getDouble(i);
                    padding[i] = (float) val;
                }
            }
            if (jsonStyle.has("storyTitleStyle")) {
                storyTitleStyle = new TitleStyle(jsonStyle.getJSONObject("storyTitleStyle"));
            }
            if (jsonStyle.has("slideTitleStyle")) {
                slideTitleStyle = new TitleStyle(jsonStyle.getJSONObject("slideTitleStyle"));
            }
            if (jsonStyle.has("thumbnailSize")) {
                thumbnailSize = (float) jsonStyle.getDouble("thumbnailSize");
            }
            if (jsonStyle.has("borderSize")) {
                borderSize = (float) jsonStyle.getDouble("borderSize");
            }
            if (jsonStyle.has("borderThickness")) {
                // Unlike the getDouble reads, optDouble returns NaN for a non-numeric value
                // instead of throwing, so parsing continues.
                borderThickness = (float) jsonStyle.optDouble("borderThickness");
            }
            if (jsonStyle.has("interStorySpacing")) {
                interStorySpacing = (float) jsonStyle.getDouble("interStorySpacing");
            }
            if (jsonStyle.has("backgroundImageHeight")) {
                backgroundImageHeight = (float) jsonStyle.getDouble("backgroundImageHeight");
            }
            if (jsonStyle.has("backgroundImageWidth")) {
                backgroundImageWidth = (float) jsonStyle.getDouble("backgroundImageWidth");
            }
            if (jsonStyle.has("backgroundImageBorderRadius")) {
                backgroundImageBorderRadius = (float) jsonStyle.getDouble("backgroundImageBorderRadius");
            }
            // These opt reads are not guarded by has, so absent or non-numeric values fall back to
            // the same defaults as the field initializers.
            favouriteIconUrl = jsonStyle.optString("favouriteIconUrl", "");
            favouriteIconSize = jsonStyle.optInt("favouriteIconSize", 22);
            if (jsonStyle.has("widgetHeader")) {
                // optJSONObject yields null when the value is not an object, and that null is
                // passed to WidgetHeader.
                widgetHeader = new WidgetHeader(
                            jsonStyle.optJSONObject("widgetHeader"));
            }
            // Playback buffer durations in milliseconds, with defaults matching the field
            // initializers.
            minBufferMs = jsonStyle.optInt("minBufferMs", 2000);
            maxBufferMs = jsonStyle.optInt("maxBufferMs", 6000);
            bufferForPlaybackMs = jsonStyle.optInt("bufferForPlaybackMs", 500);
            bufferForPlaybackAfterRebufferMs = jsonStyle.optInt("bufferForPlaybackAfterRebufferMs", 1000);
        } catch (Exception e) {
                ErrorLogger.logException(e);
        }
    }

    public static boolean isValidString(String key) {
        // Rejects null, blank and any text containing "null" in any case, e.g. " ", "NULL" and
        // "Nullable" give false and "red" gives true.
        return !(key == null || key.trim().isEmpty() || key.toLowerCase().contains("null"));
    }

    public StoryWidgetStyle() {}
}
