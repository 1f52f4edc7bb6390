package shared

/** How a menu's entries show: the layout of an entry's row and the binding variable that gets the entry. */
class MenuItemBinding<T> private constructor(private val onItemBind: (MenuItemBinding<T>, Int, T) -> Unit) {
    var variableId: Int = 0
        private set
    var layoutId: Int = 0
        private set

    fun set(variableId: Int, layoutId: Int): MenuItemBinding<T> {
        this.variableId = variableId
        this.layoutId = layoutId
        return this
    }

    /** Readies the binding for the entry at the position. */
    fun onItemBind(position: Int, item: T) = onItemBind(this, position, item)

    companion object {
        @JvmStatic
        fun <T> of(onItemBind: (MenuItemBinding<T>, Int, T) -> Unit): MenuItemBinding<T> = MenuItemBinding(onItemBind)

        /** Every entry with the same layout and binding variable (the profile picture's sheet). */
        @JvmStatic
        fun <T> of(variableId: Int, layoutId: Int): MenuItemBinding<T> =
            MenuItemBinding<T> { binding, _, _ -> binding.set(variableId, layoutId) }

        /** The same, for Java callers (a lambda that returns nothing). */
        @JvmStatic
        fun <T> of(onItemBind: OnItemBind<T>): MenuItemBinding<T> =
            MenuItemBinding { binding, position, item -> onItemBind.onItemBind(binding, position, item) }
    }

    fun interface OnItemBind<T> {
        fun onItemBind(itemBinding: MenuItemBinding<T>, position: Int, item: T)
    }
}
