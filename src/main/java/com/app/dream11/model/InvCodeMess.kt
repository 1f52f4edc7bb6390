package com.app.dream11.model

/** An event of the app's event bus that carries a message for the screen that shows it (the contests tab's bar). */
class InvCodeMess(private val mess: String) {
    fun getMess(): String = mess
}
