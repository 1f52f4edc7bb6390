package shared;

/** A contest event's "contestSize" property. */
public final class ContestSizeProperty extends EventProperty {
    public ContestSizeProperty(int value) {
        super("contestSize", Integer.valueOf(value));
    }
}
