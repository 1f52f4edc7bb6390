package o;

/**
 * Stand-in for the Plotline SDK's showing view (not in the tree, no registry serves it): its type
 * (-1 keeps a pending overlay when the activity pauses).
 */
public class ActiveView {
    public Integer viewType;
}
