package o;

/**
 * Stand-in for the Plotline SDK's story overlay settings (not in the tree, no registry serves it): the story and the
 * content that o.StoryViewHelper.createOverlay builds the overlay from.
 */
public class OverlayConfig {
    public String storyId;
    public ActionNode content;
}
