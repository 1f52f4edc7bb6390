package core;

/**
 * Stand-in for the Plotline SDK's flow under the name the floating flow window uses (not in the tree, no registry
 * serves it): its id, whether it is live, and its floating window's settings.
 */
public class Flow {
    public String flowId;
    public boolean isActive;
    public FloatingConfig config = new FloatingConfig();
}
