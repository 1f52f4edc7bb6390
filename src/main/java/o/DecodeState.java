package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that UpdateUserProfileStateMutation's own decode
 * loop uses (a lock and the loop's index). Nothing is decoded here.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int i;

    private DecodeState() {
    }
}
