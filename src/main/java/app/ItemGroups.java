/*
 * Reports whether an ItemGroup has any items, treating Extensions.items as a Collection.
 */
package app;

import java.util.Collection;

public final class ItemGroups {
    public static final boolean hasItems(ItemGroup group) {
        return !((Collection) Extensions.items(group)).isEmpty();
    }
}
