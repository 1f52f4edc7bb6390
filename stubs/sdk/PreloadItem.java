package sdk;

/**
 * Stand-in for the Plotline SDK's preload item (not in the tree, no registry serves it): a source to fetch ahead of a
 * survey, valid when it has a url.
 */
public class PreloadItem {
    public final PreloadSource source;

    public PreloadItem(PreloadSource source) {
        this.source = source;
    }

    public boolean isValid() {
        return source.url != null && !source.url.isEmpty();
    }
}
