package common

/** An entry of a screen's pop-up menu (a bottom sheet of options): its action, label, icon and what it is about. */
open class PopupMenuItem(
    val actionId: Int,
    val title: String,
    val icon: Int,
    val data: Any?,
    val handler: Handler?,
) {
    val onItemClicked = { handler?.onPopupItemClick(this) }

    val id: Int get() = actionId

    override fun toString(): String = title

    /** Whoever made the menu hears which entry was picked. */
    interface Handler {
        fun onPopupItemClick(item: PopupMenuItem)
    }
}
