package com.app.dream11.chat.interfaces;

/** A group chat: named by the group (or, for a DM shown as a group, by the other member). */
public interface IGroupChatChannel extends IChatChannel {

}
