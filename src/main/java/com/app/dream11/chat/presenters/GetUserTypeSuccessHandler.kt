/*
 * Passes the userType name reached through values() to the callback, or an empty string when that
 * type is null.
 */
package com.app.dream11.chat.presenters

import kotlin.jvm.internal.Lambda

import o.AppCompatDelegate

class GetUserTypeSuccessHandler(
    private val onUserType: (String) -> Unit
) : Lambda<Unit>(1),
    (AppCompatDelegate.NightMode) -> Unit {
    override fun invoke(it: AppCompatDelegate.NightMode) {
        onUserType.invoke(it.values().userType?.name ?: "")
    }
}
