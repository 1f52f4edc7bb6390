/*
 * A marker subtype of OffsetAnimationMarker that adds no members of its own.
 */
package core;

public interface OffsetMarker extends OffsetAnimationMarker {
}
