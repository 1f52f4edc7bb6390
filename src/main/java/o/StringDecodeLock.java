package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's index). Nothing is decoded here.
 */
public final class StringDecodeLock {
    public static final Object values = new Object();
    public static int index;

    private StringDecodeLock() {
    }
}
