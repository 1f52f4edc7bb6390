package o;

/**
 * Stand-in for the Plotline SDK's story (not in the tree, no registry serves it): its slide (o.StorySlideFragment
 * shows it), the content its overlay is built from (o.StoryViewHelper), how long its progress bar runs and whether
 * the viewer's navigation areas show.
 */
public class Story {
    public String id;
    public StorySlide slide = new StorySlide();
    public ActionNode content = new ActionNode();
    public long durationMs = 5000;
    public boolean showNavigation;
}
