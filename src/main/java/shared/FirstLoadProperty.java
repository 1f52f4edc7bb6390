package shared;

/** A contest event's "first_load" property. */
public final class FirstLoadProperty extends EventProperty {
    public FirstLoadProperty(boolean value) {
        super("first_load", Boolean.valueOf(value));
    }
}
