package shared;

/** A contest event's "roundId" property. */
public final class ViewGroupBindingAdapter$OnChildViewAdded extends EventProperty {
    public ViewGroupBindingAdapter$OnChildViewAdded(int value) {
        super("roundId", Integer.valueOf(value));
    }
}
