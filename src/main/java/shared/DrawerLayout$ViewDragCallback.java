package shared;

/** A contest event's "band_type" property. */
public final class DrawerLayout$ViewDragCallback extends EventProperty {
    public DrawerLayout$ViewDragCallback(String value) {
        super("band_type", value);
    }
}
