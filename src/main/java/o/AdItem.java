/*
 * Declares an empty marker type with no methods, which AdStyleFactory instantiates anonymously.
 */
package o;

public interface AdItem {
}
