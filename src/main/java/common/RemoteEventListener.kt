package common

import com.app.dream11.dream11.ParentFragmentInterface

/** A screen that a sheet it opened hands a result to: what happened (e.g. 105: players chosen) and its data. */
interface RemoteEventListener : ParentFragmentInterface<Any> {
    fun onRemoteEvent(what: Int, data: Any?)

    override fun publishMessage(what: Int, data: Any?) = onRemoteEvent(what, data)
}
