package o;

/**
 * The shared state of the string decode loops of ChatActivity, PlayerSortStatsQuery and GetPaymentOffersVariables (their
 * lock and the loops' index, length, current character and rotation). Nothing is decoded here.
 */
public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
    public static char current;
    public static int rotation;

    private StringDecodeState() {
    }
}
