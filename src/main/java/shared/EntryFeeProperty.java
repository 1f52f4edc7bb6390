package shared;

/** A contest event's "entryFee" property. */
public final class EntryFeeProperty extends EventProperty {
    public EntryFeeProperty(int value) {
        super("entryFee", Integer.valueOf(value));
    }
}
