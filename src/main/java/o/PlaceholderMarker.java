package o;

/**
 * Marker interface.
 */
public interface PlaceholderMarker {}
