package o;

/**
 * Stand-in for the Plotline SDK's story button action (not in the tree, no registry serves it): what a story's
 * button does (REDIRECT, COPY_TEXT, REQUEST_PUSH_PERMISSION, REDIRECT_TO_SETTINGS, CALLBACK), its payload, the id it
 * is tracked by and the platform it is for, as o.StoryViewerDialog.onButtonClicked reads them.
 */
public class ButtonAction {
    public String type;
    public String payload;
    public String trackingId;
    public String platform = "ANDROID";
}
