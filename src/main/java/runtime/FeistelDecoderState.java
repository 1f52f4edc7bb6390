package runtime;

/**
 * The scratch state of DepositAddCashPageQuery's block decoder (its lock, the loop's index and the block's halves). Its
 * key schedule and round function are not written: they leave the block as it is, so nothing is decoded.
 */
public final class FeistelDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int left;
    public static int right;

    /** The key step between blocks: not written, so the keys stay as they are. */
    public static void prepareKeys(int[] keys) {
    }

    /** The round function: not written, so a round leaves the right half as it is. */
    public static int roundFunction(int half) {
        return 0;
    }

    private FeistelDecoderState() {
    }
}
