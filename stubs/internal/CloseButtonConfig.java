package internal;

/**
 * Stand-in for the Plotline SDK's close-button settings (not in the tree, no registry serves it):
 * its icon, size in dp, alignment ("START" or "END") and margins (start, top, end, bottom, in dp).
 */
public class CloseButtonConfig {
    public String icon = "";
    public float size = 24f;
    public String alignment = "END";
    public float[] margins = new float[4];
}
