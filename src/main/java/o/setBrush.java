/*
 * Marker interface that adds no members of its own to Api31Impl.
 */
package o;

public interface setBrush extends Api31Impl {

}
