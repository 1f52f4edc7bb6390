package common

/** The space around a list's row, in pixels. */
data class ItemMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
