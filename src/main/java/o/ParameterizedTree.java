/*
 * Source-tree node that exposes a type tree together with a list of argument trees.
 */
package o;

import java.util.List;

import org.openjdk.source.tree.Tree;

public interface ParameterizedTree extends Tree {
    List<? extends Tree> getArguments();

    Tree getType();
}
