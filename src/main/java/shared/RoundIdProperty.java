package shared;

/** A contest event's "roundId" property. */
public final class RoundIdProperty extends EventProperty {
    public RoundIdProperty(int value) {
        super("roundId", Integer.valueOf(value));
    }
}
