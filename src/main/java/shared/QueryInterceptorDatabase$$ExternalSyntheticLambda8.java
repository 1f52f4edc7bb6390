package shared;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that the callers' own decode loops use
 * (a lock and the loop's variables). The app's hidden strings stay hidden: the key schedule and round function that the loop calls are not written; they leave the\n * block as it is, so what comes out is not the original text.
 */
public final class QueryInterceptorDatabase$$ExternalSyntheticLambda8 {
    public static final Object lock = new Object();
    public static int position;
    public static int offset;

    /** The 4-char header and the text; the key stream that the original expands is not written: the text is kept as given. */
    public static char[] expand(long key, char[] chars, int seed) {
        char[] expanded = new char[chars.length + 4];
        System.arraycopy(chars, 0, expanded, 4, chars.length);
        return expanded;
    }

    private QueryInterceptorDatabase$$ExternalSyntheticLambda8() {
    }
}
