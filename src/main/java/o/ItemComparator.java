/*
 * Comparator type for ordering DrawableItemState.DrawableItem values, and it adds no methods.
 */
package o;

import java.util.Comparator;

public interface ItemComparator extends Comparator<DrawableItemState.DrawableItem> {}
