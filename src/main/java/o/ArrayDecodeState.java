package o;

/**
 * The shared state of the table decode loop of the payment offers' variables marshaller (its lock and the loop's index
 * and length). Nothing is decoded here.
 */
public final class ArrayDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private ArrayDecodeState() {
    }
}
