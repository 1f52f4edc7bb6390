package o;

/**
 * Stand-in for the Plotline SDK's story viewer settings (not in the tree, no registry serves it): the text scope of
 * the group's title, the avatar (the viewer's close button) and the slides' settings (their loader and video
 * buffers).
 */
public class StoryViewerConfig {
    public String scope;
    public String avatarUrl;
    public SlideConfig slideConfig = new SlideConfig();
}
