package runtime;

/** The shared state of DepositAddCashPageQuery's field-name decode loop (its lock, index and multiplier). */
public final class XorDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int multiplier;

    private XorDecoderState() {
    }
}
