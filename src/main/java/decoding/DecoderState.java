package decoding;

/**
 * The shared state of the BankData fragment's string decode loop (its lock, the loop's index and the character it
 * made last). Nothing is decoded here.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char result;

    private DecoderState() {
    }
}
