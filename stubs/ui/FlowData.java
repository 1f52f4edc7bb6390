package ui;

/**
 * Stand-in for the Plotline SDK's flow under the name the floating video window uses (not in the tree, no registry
 * serves it): its id and root element.
 */
public class FlowData {
    public String flowId;
    public FlowElement rootElement = new FlowElement();
}
