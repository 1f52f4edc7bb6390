package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import androidx.databinding.ObservableField

/** The header of the channel's contest-invite page: the match (once loaded) and the back button. */
class AllContestInviteHeaderVM(val onBackClick: () -> Unit) {
    val roundDetails = ObservableField<RoundDetails>()
}
