package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's story content element (not in the tree, no registry serves it): a node of a
 * story's content tree, of a type (a BUTTON carries its action and label), with its children.
 */
public class ActionNode {
    public String type = "CONTAINER";
    public String text;
    public ButtonAction action;
    public List<ActionNode> children = new ArrayList<>();
}
