/*
 * Callback with two methods that each receive a pair of ints.
 */
package o;

public interface DimensionCallback {
    void onFirst(int first, int second);

    void onSecond(int first, int second);
}
