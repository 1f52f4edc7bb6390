package shared;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int position;
    public static char current;
    public static char previous;
    public static int counter;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private CipherState() {
    }
}
