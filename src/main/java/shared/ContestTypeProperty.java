package shared;

/** A contest event's "contestType" property. */
public final class ContestTypeProperty extends EventProperty {
    public ContestTypeProperty(String value) {
        super("contestType", value);
    }
}
