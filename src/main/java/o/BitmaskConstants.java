/*
 * Holds one shared boxed Long constant, VALUE, equal to six.
 */
package o;

public final class BitmaskConstants {
    public static final Long VALUE = 6L;

}
