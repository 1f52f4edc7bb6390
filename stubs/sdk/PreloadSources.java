package sdk;

/**
 * Stand-in for the Plotline SDK's preload sources (not in the tree, no registry serves it): the primary and secondary
 * source of the media fetched ahead of a survey, none until the SDK's config sets them (nothing fetches it: its server
 * can't be had).
 */
public final class PreloadSources {
    public static PreloadSource primary;
    public static PreloadSource secondary;

    private PreloadSources() {
    }
}
