package common

/** A screen that a sheet it opened hands a result to: what happened (e.g. 105: players chosen) and its data. */
interface RemoteEventListener {
    fun onRemoteEvent(what: Int, data: Any?)
}
