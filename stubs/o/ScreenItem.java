package o;

/**
 * Stand-in for the Plotline SDK's screen item (not in the tree, no registry serves it): o.InsightsState only
 * holds it, so it has no members.
 */
public class ScreenItem {
}
