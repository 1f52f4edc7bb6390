/*
 * Marker interface adding no members to isComplete.
 */
package o;

public interface ZeroVelocity extends isComplete {
}
