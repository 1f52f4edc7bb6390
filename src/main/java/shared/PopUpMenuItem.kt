package shared

/** An entry of a pop-up menu: its words, and what a tap does. */
class PopUpMenuItem(val title: String, private val action: () -> Unit) {
    fun onClick() = action()

    override fun toString(): String = title
}
