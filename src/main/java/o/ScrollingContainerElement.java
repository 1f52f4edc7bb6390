/*
 * Video playback settings parsed from JSON: autoplay, looping, control icon URLs, mute behaviour,
 * an HLS source, pip sizes, loader, margins, position and player buffer durations. Field
 * initialisers supply the defaults, and the JSON constructor overwrites them key by key.
 * getHlsOrFallbackUrl prefers the HLS URL in a VideoComponent's config over its plain video URL.
 * isHlsUrl tests a URL for the .m3u8 suffix.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScrollingContainerElement {

    public static boolean isHlsUrl(String url) {
        // Only the suffix is checked, so a URL with a query string after .m3u8 returns false.
        return url != null && url.endsWith(".m3u8");
    }

    public static String getHlsOrFallbackUrl(VideoComponent drawParams) {
        // A null videoConfig or an empty hlsUrl falls back to videoUrl; hlsUrl is dereferenced
        // here, so it must be non-null whenever videoConfig is set.
        if (drawParams.videoConfig != null
                && !drawParams.videoConfig.hlsUrl.isEmpty()) {
            return drawParams.videoConfig.hlsUrl;
        }
        return drawParams.videoUrl;
    }

    public Boolean autoplay = true;
    public Boolean repeat = true;
    public String playButtonUrl = "";
    public String pauseButtonUrl = "";
    public String muteUrl = "";
    public String unmuteUrl = "";
    public Boolean defaultMute = false;
    public Boolean showMuteButton = true;
    public String hlsUrl = "";
    public Boolean isBackground = false;
    public String minimizeUrl = "";
    public String expandUrl = "";
    public String closeButtonUrl = "";
    public int pipWidth = 200;
    public int minPipIconSize = 36;
    public int maxPipIconSize = 40;
    public int pipIconMargin = 10;
    public int loaderSize = 80;
    public Boolean loaderEnabled = true;
    public int startOffset = 0;
    public int endOffset = 0;
    public float[] margin;
    public String loadingLottie = "https://cdn.sdk.example/media/642a79bb0df16f999c3a8464/6762787dfb11370ee3f7ed3e-1734846307478.lottie";
    public String position = "END";
    public int minBufferMs = 2000;
    public int maxBufferMs = 6000;
    public int bufferForPlaybackMs = 500;
    public int bufferForPlaybackAfterRebufferMs = 1000;

    public ScrollingContainerElement(JSONObject json){
        // autoplay, repeat, playButtonUrl, pauseButtonUrl and defaultMute are read with get
        // methods and throw when absent. The catch then ends parsing, so every later field keeps
        // its initialiser, and margin stays null.
        try{
            autoplay = json.getBoolean("autoplay");
            repeat = json.getBoolean("repeat");
            playButtonUrl = json.getString("playButtonUrl");
            pauseButtonUrl = json.getString("pauseButtonUrl");
            muteUrl = json.optString("muteUrl", "https://cdn.sdk.example/template-images/sdk-mute-button.png");
            unmuteUrl = json.optString("unmuteUrl", "https://cdn.sdk.example/template-images/sdk-unmute-button.png");
            defaultMute = json.getBoolean("defaultMute");
            showMuteButton = json.optBoolean("showMuteButton", true);
            hlsUrl = json.optString("hlsUrl", "");
            // Optional keys are checked with has, so an absent key keeps its default. A present
            // value that cannot be converted still throws and stops parsing.
            if(json.has("isBackground")){
                isBackground = json.getBoolean("isBackground");
            }
            if(json.has("minimizeUrl")){
                minimizeUrl = json.getString("minimizeUrl");
            }
            if(json.has("expandUrl")){
                expandUrl = json.getString("expandUrl");
            }
            if(json.has("closeButtonUrl")){
                closeButtonUrl = json.getString("closeButtonUrl");
            }
            if(json.has("pipWidth")){
                pipWidth = json.getInt("pipWidth");
            }
            if(json.has("minPipIconSize")){
                minPipIconSize = json.getInt("minPipIconSize");
            }
            if(json.has("maxPipIconSize")){
                maxPipIconSize = json.getInt("maxPipIconSize");
            }
            if(json.has("pipIconMargin")){
                pipIconMargin = json.getInt("pipIconMargin");
            }
            if(json.has("loadingLottie")){
                loadingLottie = json.getString("loadingLottie");
            }
            if(json.has("loaderSize")){
                loaderSize = json.getInt("loaderSize");
            }

            JSONArray jsonMargin =  json.optJSONArray("margin");
            // defaults
            margin = new float[]{30f, 15f, 0f, 0f};
            if(jsonMargin != null){
                for (int i = 0; i < jsonMargin.length(); i++) {
                    margin[i] = (float) jsonMargin.getDouble(i);
                }
            }

            // isNull is true for a missing key and for JSON null, so both keep "END"; any other
            // value is taken as its string form.
            if (!json.isNull("position")) {
                position = json.optString("position", "END");
            }
            
            // optInt returns the given fallback, which equals the initialiser, when a key is
            // missing or cannot be read as a number.
            minBufferMs = json.optInt("minBufferMs", 2000);
            maxBufferMs = json.optInt("maxBufferMs", 6000);
            bufferForPlaybackMs = json.optInt("bufferForPlaybackMs", 500);
            bufferForPlaybackAfterRebufferMs = json.optInt("bufferForPlaybackAfterRebufferMs", 1000);
            
        } catch (JSONException e) {
        }
    }

    public ScrollingContainerElement(){}

}
