package shared;

/** A contest event's "buttonId" property. */
public final class DrawerLayout$SavedState extends EventProperty {
    public DrawerLayout$SavedState(String value) {
        super("buttonId", value);
    }
}
