package shared;

/** A contest event's "joinType" property. */
public final class JoinTypeProperty extends EventProperty {
    public JoinTypeProperty(String value) {
        super("joinType", value);
    }
}
