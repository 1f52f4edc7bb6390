/*
 * Holds a list of Node entries, which getEntries returns directly without copying.
 */
package o;

import java.util.List;

public final class NodeCollection {
    private List<Node> entries;

    public final List<Node> getEntries() {
        return this.entries;
    }
}
