/*
 * Interface extending getCachedScaleToBoundsImplMapannotations that returns another such value
 * from getCoordinates.
 */
package o;

public interface toLookaheadCoordinates extends getCachedScaleToBoundsImplMapannotations {
    getCachedScaleToBoundsImplMapannotations getCoordinates();
}
