package common;

/**
 * The state that the contest home holder's string decoder (ContestHomeHolderFragment.decryptString) works through:
 * its lock and the pair it is at. The state only: no table or key is here, nothing is decoded.
 */
public final class DecryptionState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private DecryptionState() {
    }
}
