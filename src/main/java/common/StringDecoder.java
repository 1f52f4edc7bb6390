package common;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: the key schedule and round function that the loop calls are not written; they leave the\n * block as it is, so what comes out is not the original text.
 */
public final class StringDecoder {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    public static void permuteKeys(int[] keys) {
    }

    public static int roundFunction(int half) {
        return 0;
    }

    private StringDecoder() {
    }
}
