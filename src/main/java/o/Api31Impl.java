/*
 * Marker interface that adds no members to Tree.
 */
package o;

import org.openjdk.source.tree.Tree;

public interface Api31Impl extends Tree {
}
