package com.app.dream11.dream11

/** A screen that its pages tell where a view of theirs is on screen (101: the first row of the joined contests). */
interface ParentActivityInterface {
    fun updateOffset(code: Int, offset: Int)
}
