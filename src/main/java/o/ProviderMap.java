package o;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

/**
 * An object which maps Strings to arbitrary Nodes.
 *
 * @see Node type representation
 */
public final class ProviderMap extends Node {

    /**
     * Built with allowNullValues false, so null values are rejected; put swaps them for NullNode.
     * Iteration follows insertion order.
     */
    private final LinkedTreeMap<String, Node> map = new LinkedTreeMap<>(false);

    /**
     * Creates an empty map.
     */
    public ProviderMap() {
    }

    /**
     * Adds a Node associated with the specified name. A {@code null} value is
     * stored as {@link NullNode#INSTANCE}.
     *
     * @param memberName the name of the member to add.
     * @param value the Node associated with the specified member.
     */
    public void put(String memberName, Node value) {
        // Since null is never stored, get returns null only for names that are absent.
        map.put(memberName, value == null ? NullNode.INSTANCE : value);
    }

    /**
     * Removes the {@code member} from this object.
     *
     * @param memberName the name of the member to remove.
     * @return the previous Node associated with {@code member}, or {@code null} if there was
     * no mapping for {@code member}.
     */
    public Node remove(String memberName) {
        return map.remove(memberName);
    }

    /**
     * Returns a set of all the entries in the map.
     *
     * @return a set of all the entries in the map.
     */
    public Set<Map.Entry<String, Node>> entrySet() {
        // Live view of the backing map, so removing an entry through it removes the member here.
        return map.entrySet();
    }

    /**
     * Returns true if the specified member is in this map.
     *
     * @param memberName the name of the member.
     * @return true if the specified member is in this map.
     */
    public boolean containsKey(String memberName) {
        return map.containsKey(memberName);
    }

    /**
     * Returns the Node for the specified member, or null if no Node was found.
     *
     * @param memberName the name of the member.
     * @return Node or null if not found.
     */
    public Node get(String memberName) {
        return map.get(memberName);
    }

    /**
     * Helper method to get the member as a ValueNode.
     *
     * @see #get(String)
     */
    public ValueNode getValueNode(String memberName) {
        // A member of another Node kind throws ClassCastException; an absent name returns null.
        return (ValueNode) map.get(memberName);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash depend only on the entries, so maps holding the same members match
        // whatever their insertion order.
        return (o == this) || (o instanceof ProviderMap && ((ProviderMap) o).map.equals(map));
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
