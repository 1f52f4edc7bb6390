package o

/**
 * Stateless singleton: every reference is the same instance.
 */
internal object EmptyMarker
