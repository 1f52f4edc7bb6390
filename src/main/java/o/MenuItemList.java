/*
 * Named list of string menu items, built by the of factory as a SimpleMenuItemList.
 */
package o;

import java.util.List;

public abstract class MenuItemList {
    public static MenuItemList of(String name, List<String> items) {
        return new SimpleMenuItemList(name, items);
    }

    public abstract String getName();

    public abstract List<String> getItems();
}
