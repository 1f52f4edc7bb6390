package ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's flow element under the name the floating video window uses (not in the tree, no
 * registry serves it): an element's type (IMAGE, TEXT, VIDEO, or a container), its children, action, style, margins
 * (top, end, bottom, start, in dp), the side and edge it sits on, its image url or text, and its video's properties.
 */
public class FlowElement {
    public String type = "";
    public List<FlowElement> children = new ArrayList<>();
    public ElementAction action = new ElementAction();
    public Style style = new Style();
    public int[] margins = new int[4];
    public String horizontalPosition = "END";
    public String verticalPosition = "BOTTOM";
    public String value;
    public VideoProperties videoProperties = new VideoProperties();

    public static class Style {
        public Integer cornerRadius = 0;
        public Integer borderWidth = 0;
        public String borderColor = "";
        public String backgroundColor = "";
    }
}
