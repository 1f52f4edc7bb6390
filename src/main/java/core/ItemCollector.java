/*
 * Holds a mutable list of CollectedItem that getItems returns without copying, so changes made
 * through the returned list show in the collector.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector extends VisitorBase {
    private final List<CollectedItem> items = new ArrayList<>(1);

    public ItemCollector() {
        super(null, 1);
    }

    public final List<CollectedItem> getItems() {
        return items;
    }
}
