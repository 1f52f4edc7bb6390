/*
 * Reports a failed user-type lookup to the callback as an empty string and drops the error.
 */
package com.app.dream11.chat.presenters

import kotlin.jvm.internal.Lambda

class GetUserTypeErrorHandler(
    private val onUserType: (String) -> Unit
) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onUserType.invoke("")
    }
}
