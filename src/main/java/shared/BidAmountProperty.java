package shared;

/** A contest event's "bidAmount" property. */
public final class BidAmountProperty extends EventProperty {
    public BidAmountProperty(long value) {
        super("bidAmount", Long.valueOf(value));
    }
}
