/*
 * Moves the node at from to path inside the tree from root(). The node and both parents are
 * resolved first, then the node is detached from its source parent and attached under the target
 * parent. Object parents take the last path segment as a key; array parents read it as an index,
 * where "-" means the last element when removing and the end when inserting.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Action that moves a node from one path to another.
 */
public class MoveAction extends TreeAction {

    public final NodePath from;

    public MoveAction(NodePath from, NodePath to) {
        this.path = to;
        this.from = from;
    }

    @Override
    public String getLabel() {
        return "move";
    }

    @Override
    public void perform(NodeTree node) {
        DataNode view = node.root();

        // All three lookups happen before removal, so they see the unchanged tree; an array index
        // in path still refers to the array after removal.
        DataNode removedView = from.resolve(view);
        DataNode fromParentView = from.parent().resolve(view);
        DataNode toParentView = path.parent().resolve(view);
        if (fromParentView.isObject()) {
            fromParentView.asObject().remove(from.lastSegment());
        } else if (fromParentView.isArray()) {
            DataArray viewGroup = fromParentView.asArray();
            viewGroup.remove(from.lastSegment().equals("-")
                    ? viewGroup.size() - 1
                    : Integer.valueOf(from.lastSegment()));
        }

        if (toParentView.isObject()) {
            toParentView.asObject().put(path.lastSegment(), removedView);
        } else if (toParentView.isArray()) {
            DataArray viewGroup = toParentView.asArray();
            // Example: target array [a, b] with segment "-" gives insertAt 2, appending after b.
            int insertAt = path.lastSegment().equals("-")
                    ? viewGroup.size()
                    : Integer.valueOf(path.lastSegment());
            // The array is emptied into a list, the node is inserted at insertAt, and everything
            // is re-added; an insertAt above the size makes ArrayList.add throw
            // IndexOutOfBoundsException.
            List<DataNode> shiftedViews = new ArrayList<>();
            Iterator<DataNode> iterator = viewGroup.iterator();
            while (iterator.hasNext()) {
                DataNode v = iterator.next();
                iterator.remove();
                shiftedViews.add(v);
            }
            shiftedViews.add(insertAt, removedView);
            for (DataNode v : shiftedViews) {
                viewGroup.add(v);
            }
        }
    }
}
