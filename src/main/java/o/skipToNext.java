package o;

/** The core component's shared MediaControllerCompat$TransportControlsApi23 (CoreModule hands out this instance). */
public final class skipToNext implements MediaControllerCompat$TransportControlsApi23 {
    public static final skipToNext Instrument = new skipToNext();

    private skipToNext() {
    }
}
