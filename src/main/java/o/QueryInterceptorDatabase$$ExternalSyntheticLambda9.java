package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class QueryInterceptorDatabase$$ExternalSyntheticLambda9 {
    public static final Object values = new Object();
    public static int ah$a;
    /** The same lock and loop index under the names that the winnings rows' decoder uses. */
    public static final Object lock = values;
    public static int index;

    private QueryInterceptorDatabase$$ExternalSyntheticLambda9() {
    }
}
