package ui;

/**
 * Stand-in for the Plotline SDK's element action (not in the tree, no registry serves it): what a tap on an element
 * reports (its type, value, label and source) and whether it is a click and dismisses the flow (null: the caller's
 * default).
 */
public class ElementAction {
    public String type = "";
    public String value = "";
    public String label;
    public String source;
    public Boolean isClick;
    public Boolean dismiss;
}
