/*
 * Marker interface that adds no members to AnimationListener.
 */
package o;

public interface Frame extends AnimationListener {
}
