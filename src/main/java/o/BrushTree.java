/*
 * A syntax-tree node that exposes a rect, lists of marquee, background and callback nodes, a
 * surface, and nested trees.
 */
package o;

import java.util.List;

import org.openjdk.source.tree.Tree;

public interface BrushTree extends Tree {
  RectNode rect();
  List<? extends MarqueeNode> marquees();
  List<? extends BackgroundNode> backgrounds();
  List<? extends CallbackNode> callbacks();
  SurfaceNode getSurface();

  MarqueeNode marquee();
  ExternalSurfaceNode externalSurface();
  Tree tree();
  Tree callbackResult();
}
