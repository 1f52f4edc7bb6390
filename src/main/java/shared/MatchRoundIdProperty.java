package shared;

/** A contest event's "roundId" property. */
public final class MatchRoundIdProperty extends EventProperty {
    public MatchRoundIdProperty(int value) {
        super("roundId", Integer.valueOf(value));
    }
}
