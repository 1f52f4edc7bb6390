package common;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int count;
    public static int length;
    public static char current;
    public static char previous;
    public static char currentChar;
    public static char previousChar;
    public static int position;
    public static final Object ag$a = lock;
    public static int ah$a;

    private DecoderState() {
    }
}
