package com.app.dream11.chat.chatlist.contestinvitebottomsheet

/** A team of the match in the invite pages' headers: its short and full names and its flag. */
data class SquadModel(
    val squadShortName: String,
    val squadFullName: String,
    val squadFlagUrl: String?,
)
