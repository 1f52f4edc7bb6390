package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: nothing is decoded here.
 */
public final class QueryInterceptorDatabase$$ExternalSyntheticLambda4 {
    public static final Object lock = new Object();
    public static int index;
    public static int seed;
    public static final Object ah$a = lock;
    public static int ag$a;
    public static int toString;
    public static int key;

    private QueryInterceptorDatabase$$ExternalSyntheticLambda4() {
    }
}
