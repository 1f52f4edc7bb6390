package com.app.dream11.chat

/**
 * The build's variant flags: the UI-automation build (canned chat data from MobitoSendbirdImpl), the
 * performance build, and debug toasts. This is the release build: all off. It is the Play Store build
 * (the variant `proPlaystoreRelease`), which has the register page ask for the age confirmation.
 */
object BuildFlags {
    const val isAutomatorBuild = false
    const val isPerfBuild = false
    const val PLAY_STORE_BUILD = true

    /** Whether a text is null or empty. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isDebugToastEnabled(): Boolean = false
}
