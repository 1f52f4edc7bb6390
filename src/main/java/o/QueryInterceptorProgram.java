package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that UserFollowFollowerData's own decode loop
 * uses (a lock and the loop's variables). Nothing is decoded here.
 */
public final class QueryInterceptorProgram {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private QueryInterceptorProgram() {
    }
}
