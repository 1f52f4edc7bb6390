package o;

/** The state of the mobile page's string decode loop (its lock, key and index); it decodes nothing itself. */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;

    private StringDecoderState() {
    }
}
