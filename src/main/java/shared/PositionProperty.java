package shared;

/** A contest event's "position" property. */
public final class PositionProperty extends EventProperty {
    public PositionProperty(int value) {
        super("position", Integer.valueOf(value));
    }
}
