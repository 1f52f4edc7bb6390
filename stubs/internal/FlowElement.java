package internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's flow element (not in the tree, no registry serves it): a box of
 * a flow with its children, background, size, close button, alignment and margins (top, right,
 * bottom, start, in dp).
 */
public class FlowElement {
    public List<FlowElement> children = new ArrayList<>();
    public BackgroundStyle background = new BackgroundStyle();
    public Float width;
    public Float height;
    public CloseButtonConfig closeButton = new CloseButtonConfig();
    public String verticalAlignment = "TOP";
    public String horizontalAlignment = "START";
    public float[] margins = new float[4];
}
