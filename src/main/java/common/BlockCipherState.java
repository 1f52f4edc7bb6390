package common;

/**
 * The scratch state of GetTransactionOptionsQuery's block decoder (its lock and the loop's index and halves). Its key
 * schedule and round function are not written: they leave the block as it is, so nothing is decoded.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    /** The key step between blocks: not written, so the keys stay as they are. */
    public static void updateKey(int[] key) {
    }

    /** The round function: not written, so a round leaves the right half as it is. */
    public static int roundFunction(int half) {
        return 0;
    }

    private BlockCipherState() {
    }
}
