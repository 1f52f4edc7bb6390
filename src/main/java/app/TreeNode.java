/*
 * Extends the compiler Tree interface with accessors for child nodes, shape, background, child
 * trees, source file and surfaces.
 */
package app;

import java.util.List;

import org.openjdk.javax.tools.JavaFileObject;
import org.openjdk.source.tree.Tree;

public interface TreeNode extends Tree {

  List<? extends ChildNode> getNodes();

  Shape getShape();

  Background getBackground();

  List<? extends Tree> getChildren();

  JavaFileObject getSource();

  List<? extends SurfaceLambda> getSurfaces();
}
