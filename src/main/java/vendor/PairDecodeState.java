package vendor;

/**
 * The shared state of PlayerSortStatsQuery's pair decode loop (its lock, the loop's index, the pair of characters and
 * their rows and columns). Nothing is decoded here.
 */
public final class PairDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private PairDecodeState() {
    }
}
