package o;

/**
 * Stand-in for the Plotline SDK's video buffer settings (not in the tree, no registry serves it): the buffer lengths
 * in ms that its video player hands to the player's load control.
 */
public class BufferSettings {
    public int minBufferMs = 2000;
    public int maxBufferMs = 60000;
    public int bufferForPlaybackMs = 500;
    public int bufferForRebufferMs = 1000;
}
