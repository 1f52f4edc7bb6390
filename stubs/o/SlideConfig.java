package o;

/**
 * Stand-in for the Plotline SDK's story slide settings (not in the tree, no registry serves it): the slide's loader
 * animation (a Lottie address; none by default) and its size in dp, and the video buffers that the slide's player
 * takes as its fallback settings.
 */
public class SlideConfig extends FallbackBufferSettings {
    public String loaderAnimation = "";
    public int loaderSize = 120;
}
