package shared;

/** A contest event's "contestId" property. */
public final class ContestIdProperty extends EventProperty {
    public ContestIdProperty(long value) {
        super("contestId", Long.valueOf(value));
    }
}
