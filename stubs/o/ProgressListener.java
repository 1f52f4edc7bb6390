package o;

/**
 * Stand-in for the Plotline SDK's video progress listener (not in the tree, no registry serves it): told each 10%
 * milestone a video reaches, as text ("10" ... "100").
 */
public interface ProgressListener {
    void onProgress(String percent);
}
