package lib;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that ShmeContestHomeFooterTeamCountQuery's own
 * decode loop uses (a lock and the loop's variables). Nothing is decoded here.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static char current;
    public static char previous;
    public static int count;

    private DecodeState() {
    }
}
