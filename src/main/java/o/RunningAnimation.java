/*
 * Marker type that joins AnimationConstants with Typed over AnimationConstants and declares no
 * members of its own.
 */
package o;

public interface RunningAnimation extends AnimationConstants, Typed<AnimationConstants> {
}
