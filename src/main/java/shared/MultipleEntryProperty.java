package shared;

/** A contest event's "multipleEntry" property. */
public final class MultipleEntryProperty extends EventProperty {
    public MultipleEntryProperty(int value) {
        super("multipleEntry", Integer.valueOf(value));
    }
}
