package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class QueryInterceptorOpenHelperFactory {
    public static final Object ag$a = new Object();
    public static int ah$a;
    public static int values;
    public static final Object lock = ag$a;
    public static int length;
    public static int index;

    private QueryInterceptorOpenHelperFactory() {
    }
}
