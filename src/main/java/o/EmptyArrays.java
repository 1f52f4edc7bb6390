/*
 * Shares one zero-length Object array, so callers need not allocate a new empty array each time.
 */
package o;

public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];
}
