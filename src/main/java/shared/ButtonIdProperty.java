package shared;

/** A contest event's "buttonId" property. */
public final class ButtonIdProperty extends EventProperty {
    public ButtonIdProperty(String value) {
        super("buttonId", value);
    }
}
