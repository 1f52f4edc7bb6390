package common;

/** The shared state of the screens' key decoders (decodeKey): their lock and the running length and position. */
public final class CharDecoderState {
    public static final Object lock = new Object();
    public static int length;
    public static int position;

    private CharDecoderState() {
    }
}
