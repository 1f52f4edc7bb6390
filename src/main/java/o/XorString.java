package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that RegisterVoteMutation's own decode loop uses
 * (a lock and the loop's variables). Nothing is decoded here.
 */
public final class XorString {
    public static final Object lock = new Object();
    public static int index;
    public static char current;
    public static int offset;

    private XorString() {
    }
}
