/*
 * Extends the menu item view contract with setters for expanded state and expanded-only
 * visibility.
 */
package app;

import androidx.appcompat.view.menu.MenuView;

public interface ExpandableItemView extends MenuView.ItemView {

    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
