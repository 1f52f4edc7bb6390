package runtime;

/** The shared state of DepositAddCashPageQuery's key-stream decode loop (its lock, index and current character). */
public final class MixDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
    public static char current;

    private MixDecoderState() {
    }
}
