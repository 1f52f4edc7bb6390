package shared;

/**
 * The scratch state of the string decode loop that BaseContestPresenter holds for its hidden strings (a lock and
 * the loop's variables). Nothing is decoded here.
 */
public final class QueryInterceptorOpenHelperFactory {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private QueryInterceptorOpenHelperFactory() {
    }
}
