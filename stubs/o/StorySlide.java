package o;

/**
 * Stand-in for the Plotline SDK's story slide (not in the tree, no registry serves it): an IMAGE or VIDEO at its
 * address, on its background colour, as o.StorySlideFragment.newInstance reads it.
 */
public class StorySlide {
    public String url;
    public String type;
    public String backgroundColor;

    public String getUrl() {
        return url;
    }
}
