package com.app.dream11.chat

import com.sendbird.android.channel.GroupChannel

/**
 * The kinds of chat channel, told by the channel's custom type: a group chat, a one-to-one chat (DM), and the
 * ghost channel that carries a chat request before it is accepted.
 */
fun isGroupChat(channel: GroupChannel): Boolean = channel.customType == "GROUP_CHAT"

fun isOneOnOneChat(channel: GroupChannel): Boolean = channel.customType == "DM"

fun isOnOnOneGhostChannel(channel: GroupChannel): Boolean = channel.customType == "X"

/** Pushes are shown for a channel unless the user turned them off for it. */
fun GroupChannel.isPushNotificationsToBeShown(): Boolean = myPushTriggerOption != GroupChannel.PushTriggerOption.OFF

/** The user's profile data as the chat service keeps it in the user's metadata (encrypted). */
fun com.sendbird.android.user.User.getUserMetaData(): String? = metaData["data"]
