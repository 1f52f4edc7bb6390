/*
 * Error that carries a found TreePath out of a tree scan, ending the scan at once.
 */
package o;

public class PathFound
extends Error {
    static final long serialVersionUID = -5942088234594905625L;
    public TreePath path;

    public PathFound(TreePath treePath) {
        this.path = treePath;
    }
}
