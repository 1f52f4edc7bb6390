/*
 * Holder that passes an ExpandedMenuView unchanged to the generic MenuViewHolder base.
 */
package o;

public class ExpandedMenuViewHolder extends MenuViewHolder<ExpandedMenuView> {

    public ExpandedMenuViewHolder(ExpandedMenuView expandedMenuView) {
        super(expandedMenuView);
    }

}
