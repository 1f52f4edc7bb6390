package o;

/**
 * Has no members; it only marks types.
 */
public interface Marker {
}
