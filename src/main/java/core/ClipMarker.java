/*
 * A marker subtype of TransitionMarker that adds no members of its own.
 */
package core;

public interface ClipMarker extends TransitionMarker {
}
