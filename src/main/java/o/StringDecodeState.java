package o;

/**
 * The shared state of the string decode loops of ChatActivity and PlayerSortStatsQuery (their lock and the loops' index
 * and length). Nothing is decoded here.
 */
public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private StringDecodeState() {
    }
}
