package com.app.dream11.chat.interfaces;

/** A one-to-one chat (DM, or the ghost channel of a chat request) with one opponent. */
public interface IOneToOneChatChannel extends IChatChannel {
    IGroupUser getOpponent();
    boolean amInInvitedState();
    boolean amInJoinedState();
    boolean isOpponentInInvitedState();
    boolean isOpponentInJoinedState();
    boolean isDM();
    boolean isGhostChannel();
}
