/*
 * A marker subtype of SurfaceMarker that adds no members of its own.
 */
package core;

public interface MediaSurfaceMarker extends SurfaceMarker {

}
