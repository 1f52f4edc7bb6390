/*
 * Maps a node of type N to an iterable of its children.
 */
package o;

public interface NodeChildren<N> {
    public Iterable<? extends N> getChildren(N t);
}
