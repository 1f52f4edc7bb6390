/*
 * Declares what an item source must supply: text fields, enabled and selected flags, a cursor,
 * four item sequences, a layout inflater and a main-thread executor.
 */
package o

interface ItemProvider {
    fun name(): String
    fun label(): String
    fun inflater(): AsyncLayoutInflater
    fun identifier(): String
    fun title(): String
    fun description(): String
    fun isEnabled(): Boolean
    fun isSelected(): Boolean
    fun cursor(): ItemCursor
    fun removableItems(): Sequence<RemovableItem>
    fun removeItems(): Sequence<RemovableItem>
    fun descendingItems(): Sequence<DescendingItem>
    fun backwardItems(): Sequence<BackwardItem>
    fun mainThreadExecutor(): MainThreadExecutor
}
