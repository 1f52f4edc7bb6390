package shared;

/** A contest event's "tourId" property. */
public final class TourIdProperty extends EventProperty {
    public TourIdProperty(int value) {
        super("tourId", Integer.valueOf(value));
    }
}
