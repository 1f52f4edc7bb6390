package com.app.dream11.chat

/**
 * The build's variant flags: the UI-automation build (canned chat data from MobitoSendbirdImpl), the
 * performance build, and debug toasts. This is the release build: all off.
 */
object BuildFlags {
    const val isAutomatorBuild = false
    const val isPerfBuild = false

    fun isDebugToastEnabled(): Boolean = false
}
