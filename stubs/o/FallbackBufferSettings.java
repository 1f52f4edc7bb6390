package o;

/**
 * Stand-in for the Plotline SDK's fallback video buffer settings (not in the tree, no registry serves it): the buffer
 * lengths in ms that win over the video's own when a screen sets them.
 */
public class FallbackBufferSettings extends BufferSettings {
}
