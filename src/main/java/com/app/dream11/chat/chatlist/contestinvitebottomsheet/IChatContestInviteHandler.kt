package com.app.dream11.chat.chatlist.contestinvitebottomsheet

/** What the contest-invite sheet's buttons ask of its presenter: close, load again, and report a refresh. */
interface IChatContestInviteHandler {
    fun onCancelClicked()

    fun onReloadClicked()

    fun sendRefreshClickEvent()
}
