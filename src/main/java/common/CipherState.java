package common;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: the key schedule and round function that the loop calls are not written; they leave the\n * block as it is, so what comes out is not the original text.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;
    public static char current;
    public static long key;
    /** The pair decoder's state (the passes list's selection listener): the pair's two characters and their places in the table. */
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    public static void prepareKey(int[] key) {
    }

    /** The key-order step between blocks: not written (see above), so the keys stay in their order. */
    public static void flipKeys(int[] keys) {
    }

    public static int round(int half) {
        return 0;
    }

    private CipherState() {
    }
}
