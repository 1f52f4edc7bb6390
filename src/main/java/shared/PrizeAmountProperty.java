package shared;

/** A contest event's "prizeAmount" property. */
public final class PrizeAmountProperty extends EventProperty {
    public PrizeAmountProperty(String value) {
        super("prizeAmount", value);
    }
}
