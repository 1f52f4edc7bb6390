package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's floating-window settings (not in the tree, no registry serves it): whether it
 * shows, its items (the content, then the handle), its margins (top, right, bottom, left, in dp), its side
 * ("START" or "END", "TOP" or "BOTTOM") and its close button.
 */
public class FloatingConfig {
    public boolean isEnabled;
    public List<Item> items = new ArrayList<>();
    public int[] padding = new int[4];
    public String horizontalPosition = "END";
    public String verticalPosition = "BOTTOM";
    public CloseButton closeButton = new CloseButton();

    /** An item: "IMAGE" or "LOTTIE" from its url, its size and inner padding in dp, and what a tap on it does. */
    public static class Item {
        public String type;
        public String url;
        public float width;
        public float height;
        public int[] padding = new int[4];
        public FlowAction action = new FlowAction();
    }

    /** The close button: whether it shows, its icon, its size in dp, and whether dragging the window is off. */
    public static class CloseButton {
        public boolean isVisible;
        public String imageUrl;
        public int width;
        public int height;
        public boolean isDragDisabled;
    }
}
