package o;

/**
 * Stand-in for the Plotline SDK's preview-mode holder (not in the tree, no registry serves it;
 * so.plotline.insights.Activities.PlotlineActivity reaches it through the obfuscated names
 * add$default.$values(), Instrument and TemplateStorageManager$storage$2). A Plotline preview link
 * turns the SDK's debug mode on (InsightsState's flag) and hands over the preview token, kept here.
 */
public class add$default {
    private static final add$default instance = new add$default();
    public String token;

    public static add$default $values() {
        return instance;
    }

    public void Instrument(Boolean enabled) {
        InsightsState.getInstance().setDebugEnabled(enabled);
    }

    public void TemplateStorageManager$storage$2(String token) {
        this.token = token;
    }
}
