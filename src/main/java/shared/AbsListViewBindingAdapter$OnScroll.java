package shared;

/** A contest event's "network_count" property. */
public final class AbsListViewBindingAdapter$OnScroll extends EventProperty {
    public AbsListViewBindingAdapter$OnScroll(int value) {
        super("network_count", Integer.valueOf(value));
    }
}
