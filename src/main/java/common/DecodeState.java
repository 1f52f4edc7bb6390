package common;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static char temp;
    public static int length;

    private DecodeState() {
    }
}
