package shared;

/** A contest event's "network_label" property. */
public final class AnimationHandler$AnimationCallbackDispatcher extends EventProperty {
    public AnimationHandler$AnimationCallbackDispatcher(String value) {
        super("network_label", value);
    }
}
