package com.app.dream11.sdui

/**
 * The server-driven UI's component layouts that the app holds for this process, which
 * SDUIComponentService looks its components up in; empty until a list is set.
 */
object AppParameters {
    @Volatile
    var componentList: List<Component> = emptyList()
}
