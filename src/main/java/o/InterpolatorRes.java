/*
 * Deprecated callback interface whose only method, run, is also deprecated.
 */
package o;

@Deprecated
public interface InterpolatorRes {
    @Deprecated
    void run();
}
