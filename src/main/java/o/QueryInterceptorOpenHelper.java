package o;

/** The shared state of the eligibility check's string table reads: its lock, its cursor and the characters read. */
public final class QueryInterceptorOpenHelper {
    public static final Object toString = new Object();
    public static int position;
    public static char current;
    public static char values;
    public static int valueOf;
    public static int ah$a;
    public static char ag$a;
    public static final Object lock = toString;
    public static int index;
    public static char previous;
    public static int count;
    /** FetchTourInfoQuery's variables' key decoder: its place in the key table and the character it made last. */
    public static int keyIndex;
    public static char currentChar;

    private QueryInterceptorOpenHelper() {
    }
}
