package com.app.dream11.chat.groups

/** What happened to the channels of a ChannelData: joined, left, changed, a new message, frozen, muted, read. */
enum class ChannelEvent {
    INSERT,
    REMOVE,
    UPDATE,
    ON_NEW_MESSAGE,
    FREEZE,
    UNFREEZE,
    MUTE,
    MESSAGES_READ,
    ONE_ON_ONE_CHANNEL_CHANGED,
}
