package common

/** A view event that changes what a screen shows (an error frame, a tooltip, a sheet), with its data. */
class ViewStateEvent @JvmOverloads constructor(val type: Int, val data: Any? = null)
