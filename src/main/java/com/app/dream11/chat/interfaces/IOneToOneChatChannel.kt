package com.app.dream11.chat.interfaces

/** A one-to-one chat (DM, or the ghost channel of a chat request) with one opponent. */
interface IOneToOneChatChannel : IChatChannel {
    val opponent: IGroupUser?
    fun amInInvitedState(): Boolean
    fun amInJoinedState(): Boolean
    fun isOpponentInInvitedState(): Boolean
    fun isOpponentInJoinedState(): Boolean
    fun isDM(): Boolean
    fun isGhostChannel(): Boolean
}
