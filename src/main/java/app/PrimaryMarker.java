/*
 * Empty subtype of Marker that declares no members of its own.
 */
package app;

public interface PrimaryMarker extends Marker {
}
