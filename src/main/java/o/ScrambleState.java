package o;

/**
 * The shared state of the four-slot decode loop that WalletValidationQuery's variables' marshaller runs (its lock,
 * index and the mixed slot value). Nothing is decoded here.
 */
public final class ScrambleState {
    public static final Object lock = new Object();
    public static int index;
    public static char mixed;

    private ScrambleState() {
    }
}
