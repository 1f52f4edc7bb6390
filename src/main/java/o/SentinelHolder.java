/*
 * Holds one Sentinel created at class load and always returns it.
 */
package o;

final class SentinelHolder {
    private static final Sentinel INSTANCE = new Sentinel();

    static Sentinel getInstance() {
        return INSTANCE;
    }
}
