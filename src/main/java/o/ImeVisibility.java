/*
 * Empty final class implementing Markers.Marker, with no state or behaviour.
 */
package o;

public final class ImeVisibility implements Markers.Marker {
}
