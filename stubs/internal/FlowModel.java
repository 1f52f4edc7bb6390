package internal;

/**
 * Stand-in for the Plotline SDK's flow model (not in the tree, no registry serves it): a flow as
 * so.plotline.insights.FlowViews.FullPageDialog.FlowActivity reads it: its id, how it is shown
 * ("ACTIVITY", "FULLPAGEMODAL" ...) and its root element.
 */
public class FlowModel {
    public String flowId;
    public String displayType;
    public FlowElement root;
}
