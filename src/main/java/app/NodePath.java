/*
 * Represents a slash-separated path as a list of segments and walks that list through a DataNode
 * tree. The string constructor drops the first piece produced by the split, so paths are expected
 * to begin with "/". For example, "/a/b" becomes [a, b], while "a/b" would become only [b]. The
 * root is the empty list; getParent, getLastSegment and toString each handle it on their own.
 * resolve steps into objects by key and into arrays by numeric index.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodePath {
    /**
     * Ordered from root to leaf, with no leading empty segment. The list is public and mutable.
     */
    public List<String> segments;

    public NodePath(String relativePath) {
        this.segments = new ArrayList(Arrays.asList(relativePath.split("/")));
        // The guard covers "/", which splits into an empty array. A later remove(0) on that empty
        // list would throw.
        if (this.segments.size() > 0) {
            this.segments.remove(0);
        }
    }

    public NodePath getParent() {
        if (this.segments.size() == 0) {
            // The root is its own parent, so calling getParent repeatedly stops at the root.
            return this;
        }
        List<String> list = this.segments;
        // The list constructor copies the subList. For example, the parent of /a/b is a separate
        // path /a.
        return new NodePath(list.subList(0, list.size() - 1));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof NodePath)) {
            return false;
        }
        NodePath other = (NodePath) o;
        if (other.segments.size() != this.segments.size()) {
            return false;
        }
        boolean flag = true;
        for (int i = 0; i < this.segments.size(); ++i) {
            flag = flag && this.segments.get(i).equals(other.segments.get(i));
        }
        return flag;
    }

    public String getLastSegment() {
        if (this.segments.size() == 0) {
            return null;
        }
        List<String> list = this.segments;
        return list.get(list.size() - 1);
    }

    @Override
    public String toString() {
        if (this.segments.size() == 0) {
            // The root prints as "/". Any other path prints as a leading slash before each
            // segment, so [a, b] gives "/a/b".
            return "/";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : this.segments) {
            stringBuilder.append("/");
            stringBuilder.append(string);
        }
        return stringBuilder.toString();
    }

    public NodePath(List<String> segments) {
        this.segments = new ArrayList(segments);
    }

    // Walks down from the given node along this path's segments.
    public DataNode resolve(DataNode parent) {
        DataNode child = parent;
        for (final String segment : this.segments) {
            // If a node is neither an object nor an array, it stays unchanged, and any remaining
            // segments are skipped over it.
            if (child.isObject()) {
                child = child.asObject().get(segment);
            } else if (child.isArray()) {
                // Array steps parse the segment as an integer, so a non-numeric segment here
                // throws NumberFormatException.
                child = child.asArray().get(Integer.parseInt(segment));
            }
        }
        return child;
    }
}
