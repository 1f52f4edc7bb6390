/*
 * Subtype of TimeMarker that adds no members of its own.
 */
package o;

public interface StartTimeMarker extends TimeMarker {}
