package common;

/**
 * The shared state of the two-character grid decode loop that UpdateUserNetLossShownLevelMutation's variables'
 * marshaller runs (its lock, index and the pair's characters, rows and columns). Nothing is decoded here.
 */
public final class DigraphDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int first;
    public static int second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private DigraphDecoderState() {
    }
}
