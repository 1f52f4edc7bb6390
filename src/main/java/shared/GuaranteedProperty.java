package shared;

/** A contest event's "guaranteed" property. */
public final class GuaranteedProperty extends EventProperty {
    public GuaranteedProperty(int value) {
        super("guaranteed", Integer.valueOf(value));
    }
}
