package o;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that PlayerRoleInput's own decode loop uses
 * (a lock and the loop's variables). Nothing is decoded here.
 */
public final class QueryInterceptorDatabase$$ExternalSyntheticLambda7 {
    public static final Object ag$a = new Object();
    public static int ah$a;
    public static char toString;

    private QueryInterceptorDatabase$$ExternalSyntheticLambda7() {
    }
}
