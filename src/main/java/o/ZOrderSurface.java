/*
 * Adds no members; only extends AndroidExternalSurfaceZOrder under this name.
 */
package o;

public interface ZOrderSurface extends AndroidExternalSurfaceZOrder { }
