package com.app.dream11.chat.chatlist.contestinvitebottomsheet

/** Who shared a contest into a chat: the inviter's id, the name shown for him and his picture. */
data class ContestInviterInfoModel(
    val inviterId: Int,
    val inviterDisplayName: String?,
    val inviterDisplayImageUrl: String?,
)
