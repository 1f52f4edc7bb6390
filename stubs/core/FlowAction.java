package core;

/**
 * Stand-in for the Plotline SDK's flow action (not in the tree, no registry serves it): what a tap reports (its
 * type, value, target and data) and whether it dismisses the flow and is tracked (null: yes).
 */
public class FlowAction {
    public String type;
    public String value;
    public String target;
    public String data;
    public Boolean shouldDismiss;
    public Boolean shouldTrack;
}
