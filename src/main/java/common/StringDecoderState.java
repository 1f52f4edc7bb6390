package common;

/** The shared state of the screens' string decoders (decode): their lock and the running seed and position. */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int seed;
    public static int position;

    private StringDecoderState() {
    }
}
