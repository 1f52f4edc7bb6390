package common;

/**
 * The shared state of the screens' string cipher (its lock and the running seed, key and index, and a block's two
 * halves). Its key schedule and round function are not in the tree: they leave the data as it is (nothing is decoded).
 */
public final class StringCipherState {
    public static final Object lock = new Object();
    public static int seed;
    public static int key;
    public static int index;
    public static int length;
    public static int left;
    public static int right;
    public static char current;

    /** The key schedule: leaves the key as it is. */
    public static void mixKey(int[] key) {
    }

    /** The round function: mixes nothing into the block. */
    public static int roundFunction(int half) {
        return 0;
    }

    private StringCipherState() {
    }
}
