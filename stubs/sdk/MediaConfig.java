package sdk;

import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's question media (not in the tree, no registry serves it): a question's "media"
 * object (its type, such as WEBVIEW or LOTTIE, its url and whether it is preloaded).
 */
public class MediaConfig {
    public final String type;
    public final String url;
    public final boolean preload;

    public MediaConfig(JSONObject json) {
        type = json.optString("type");
        url = json.optString("url");
        preload = json.optBoolean("preload");
    }
}
