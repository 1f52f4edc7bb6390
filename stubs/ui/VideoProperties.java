package ui;

/**
 * Stand-in for the Plotline SDK's video properties (not in the tree, no registry serves it): a video element's url,
 * size (player width in dp, the video's own px), whether it plays embedded in its page, and the floating window's
 * expand, collapse and close icons (urls) with their sizes and margin in dp.
 */
public class VideoProperties {
    public String url;
    public int playerSize = 200;
    public int videoWidth;
    public int videoHeight;
    public boolean embedded;
    public String expandIcon = "";
    public String collapseIcon = "";
    public String closeIcon = "";
    public int compactIconSize = 24;
    public int expandedIconSize = 32;
    public int iconMargin = 8;
}
