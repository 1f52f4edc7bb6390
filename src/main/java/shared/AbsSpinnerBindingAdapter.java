package shared;

/** A contest event's "first_load" property. */
public final class AbsSpinnerBindingAdapter extends EventProperty {
    public AbsSpinnerBindingAdapter(boolean value) {
        super("first_load", Boolean.valueOf(value));
    }
}
