package com.app.dream11.dream11

/** A screen that the sheets it opens publish their results to: what happened and its data. */
interface ParentFragmentInterface<T> {
    fun publishMessage(what: Int, data: Any?)
}
