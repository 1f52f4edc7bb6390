package com.app.dream11.chat.presenters

// Errors from the connection event stream are ignored
object IgnoreThrowableHandler : (Throwable) -> Unit {
    /**
     * Empty body: errors are dropped, with no logging or retry.
     */
    override fun invoke(e: Throwable) {
    }
}
