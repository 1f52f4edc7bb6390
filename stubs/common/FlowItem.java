package common;

/**
 * Stand-in for the Plotline SDK's flow item (not in the tree, no registry serves it): the id of the flow a media view
 * belongs to and how that flow is shown (BOTTOMSHEET, MODAL, PIPVIDEO, FULLPAGECONTENT ...).
 */
public class FlowItem {
    public String itemId;
    public String itemType = "";
}
