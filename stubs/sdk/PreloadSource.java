package sdk;

/**
 * Stand-in for the Plotline SDK's preload source (not in the tree, no registry serves it): the url of media that the
 * SDK fetches ahead of a survey.
 */
public class PreloadSource {
    public final String url;

    public PreloadSource(String url) {
        this.url = url;
    }
}
