package shared;

/** A contest event's "network_label" property. */
public final class NetworkLabelProperty extends EventProperty {
    public NetworkLabelProperty(String value) {
        super("network_label", value);
    }
}
