/*
 * Syntax node exposing its trees, root and default elements, and all entries.
 */
package app;

import java.util.List;

import org.openjdk.source.tree.Tree;

public interface TreeProvider extends SyntaxNode {
    List<? extends Tree> getTrees();

    SyntaxElement getRoot();
    SyntaxElement getDefault();
    List<? extends SyntaxEntry> getAll();
}
