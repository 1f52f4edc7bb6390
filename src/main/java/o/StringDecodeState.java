package o;

/**
 * The shared state of ChatActivity's string decode loop (its lock and the loop's index). Nothing is decoded here.
 */
public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int index;

    private StringDecodeState() {
    }
}
