package common;

import o.BufferSettings;

/**
 * Stand-in for the Plotline SDK's video source (not in the tree, no registry serves it): a flow video's url (a web
 * address, or the name of a file the SDK stored), its ratio, icons (urls) and their sizes and margin in dp, loader,
 * playback switches and, as the player's buffer settings, its buffer lengths.
 */
public class VideoSource extends BufferSettings {
    public String url;
    public int widthRatio;
    public int heightRatio;
    public String thumbnailRes = "";
    public String playIconRes = "";
    public String muteIconRes = "";
    public String unmuteIconRes = "";
    public int expandedIconSize = 32;
    public int overlayIconSize = 32;
    public int iconMargin = 8;
    public String loaderAnimations = "";
    public int loaderSize = 48;
    public boolean autoPlay = true;
    public boolean showOverlay;
    public boolean showButtonsOnLayout = true;
    public boolean repeatVideo;
    public boolean startMuted = true;

    public static String getUrl(FlowConfig config) {
        return config.videoSource.url;
    }

    public static boolean isUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
