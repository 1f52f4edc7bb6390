/*
 * Visitor with one overload per node kind, and each may throw IOException.
 */
package app;

import java.io.IOException;

public interface NodeVisitor {
    void visit(ItemNode node) throws IOException;

    void visit(GroupNode node) throws IOException;
}
