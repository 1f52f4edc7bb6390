/*
 * Marker interface extending BaseSource with the same type parameter D and adding no members.
 */
package o;

public interface Source<D extends Object> extends BaseSource<D> {
}
