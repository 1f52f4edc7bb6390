package o;

/**
 * Stand-in for the Plotline SDK's video fetch listener (not in the tree, no registry serves it): what o.VideoFetcher
 * reports to a story slide: the video's address (or stored path) and size, or the error.
 */
public interface VideoPlaybackListener {
    void onVideoReady(String videoUrl, int videoHeight, int videoWidth);

    void onError(Exception error);
}
