package common;

/**
 * Stand-in for the Plotline SDK's flow media config (not in the tree, no registry serves it): the video that a flow's
 * media view plays and the view's size in dp (-1 by -1: full screen).
 */
public class FlowConfig {
    public VideoSource videoSource = new VideoSource();
    public int widthDp = -1;
    public int heightDp = -1;
}
