package o;

/**
 * Stand-in for the Plotline SDK's queued widget layout (not in the tree, no registry serves it).
 * o.InsightsState's widget queue names it PlotlineWidget.WidgetLayout, a nested class that the
 * tree's PlotlineWidget (another version of the widget) does not have; the queue only holds it.
 */
public class WidgetLayout {
}
