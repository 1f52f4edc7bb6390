/*
 * Represents a chain of syntax-tree nodes running from one node up to its compilation unit, where
 * each link holds its tree, its parent and the shared unit. create and find look for a target node
 * below a starting path. The scan unwinds by throwing PathFound with the new path, which find
 * catches and returns. Iteration walks from the node through each parent up to the root.
 */
package o;

import java.util.Iterator;
import java.util.Objects;

import org.openjdk.source.tree.Tree;

public class TreePath
implements Iterable<Tree> {
    private TreePath parent;
    private Tree tree;
    private CompilationUnit compilationUnit;

    /**
     * Starts from a root path on the unit itself, so a target anywhere in the unit can be found;
     * returns null if the target is absent.
     */
    public static TreePath create(CompilationUnit compilationUnit, Tree target) {
        return TreePath.find(new TreePath(compilationUnit), target);
    }

    public static TreePath find(TreePath treePath, Tree target) {
        Objects.requireNonNull(treePath);
        Objects.requireNonNull(target);
        // Nodes are compared by identity, here and in search, so an equal but distinct node does
        // not match.
        if (treePath.tree() == target) {
            return treePath;
        }
        try {
            // Scans below the path and unwinds with PathFound once the target is reached.
            class PathFinder extends PathScanner {
                @Override
                public Object scan(Tree tree, Object other) {
                    return search(tree, (Tree)other);
                }

                public TreePath search(Tree tree, Tree other) {
                    if (tree == other) {
                        // The parent of the found path is the scanner's current path at the moment
                        // the target is met.
                        throw new PathFound(new TreePath(currentPath(), other));
                    }
                    return (TreePath)super.scan(tree, other);
                }
            }
            new PathFinder().scanPath(treePath, target);
            // Reached only if the scan finishes without meeting the target.
            return null;
        }
        catch (PathFound pathFound) {
            return pathFound.path;
        }
    }

    public TreePath(CompilationUnit compilationUnit) {
        this(null, compilationUnit);
    }

    public TreePath(TreePath treePath, Tree tree) {
        // A compilation unit always starts a new root and drops any given parent, while any other
        // node needs a non-null parent and shares that parent's unit.
        if (tree.getKind() == Tree.Kind.COMPILATION_UNIT) {
            this.compilationUnit = (CompilationUnit)tree;
            this.parent = null;
        } else {
            this.compilationUnit = treePath.compilationUnit;
            this.parent = treePath;
        }
        this.tree = tree;
    }

    public CompilationUnit compilationUnit() {
        return this.compilationUnit;
    }

    public Tree tree() {
        return this.tree;
    }

    public TreePath parent() {
        return this.parent;
    }

    @Override
    public Iterator<Tree> iterator() {
        // Yields this node first, then each ancestor up to the compilation unit; removal is not
        // supported.
        TreePath treePath = this;
        return new Iterator(){
            private TreePath node;
            {
                this.node = treePath;
            }

            public boolean hasNext() {
                return this.node != null;
            }

            public Tree next() {
                Tree current = this.node.tree;
                this.node = this.node.parent;
                return current;
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
