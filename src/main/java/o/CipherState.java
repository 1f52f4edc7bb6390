package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). Nothing is decoded here.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;

    private CipherState() {
    }
}
