package shared;

/** A contest event's "band_type" property. */
public final class BandTypeProperty extends EventProperty {
    public BandTypeProperty(String value) {
        super("band_type", value);
    }
}
