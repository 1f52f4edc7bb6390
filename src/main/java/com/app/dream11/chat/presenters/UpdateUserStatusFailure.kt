/*
 * Failure callback for a user status update that ignores the error entirely.
 */
package com.app.dream11.chat.presenters

internal object UpdateUserStatusFailure : (Throwable) -> Unit {
    override fun invoke(__unused__: Throwable) {
        // do nothing
    }
}
