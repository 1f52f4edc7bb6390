package common;

/**
 * The shared state of the screens' string decoders (decode): their lock, the running seed, position and index, and
 * the current and previous characters.
 */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int seed;
    public static int position;
    public static int index;
    public static int length;
    public static char currentChar;
    public static char previousChar;
    public static char current;
    public static char previous;
    public static int shift;

    private StringDecoderState() {
    }
}
