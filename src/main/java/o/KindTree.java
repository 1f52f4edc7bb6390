/*
 * A syntax tree node that also exposes its TypeKind through typeKind.
 */
package o;

import org.openjdk.javax.lang.model.type.TypeKind;
import org.openjdk.source.tree.Tree;

public interface KindTree extends Tree {
    TypeKind typeKind();
}
