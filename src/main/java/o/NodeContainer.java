/*
 * A BaseNode created with null and 1 that holds named properties, children and links. The getters
 * return the live collections, so callers fill them directly.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NodeContainer extends BaseNode {

    /**
     * Keeps properties in the order they were first added. Putting an existing key again keeps its
     * original position.
     */
    private final Map<String, NodeProperty> properties = new LinkedHashMap<>();
    private final List<NodeChild> children = new ArrayList<>(0);
    private final List<NodeLink> links = new ArrayList<>(0);

    public NodeContainer() {
        super(null, 1);
    }

    public final Map<String, NodeProperty> getProperties() {
        return properties;
    }

    public final List<NodeChild> getChildren() {
        return children;
    }

    public final List<NodeLink> getLinks() {
        return links;
    }
}
