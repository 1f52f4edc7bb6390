package com.app.dream11.chat.viewmodels

/** The choices of the prompt shown to someone added to a group: leave it, or stay. */
interface ExitOrContinueGroupHandler {
    fun onGroupExitClicked()
    fun onContinueClicked()
}
