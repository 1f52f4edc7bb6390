package com.app.dream11.chat.interfaces

/**
 * A chat user as the screens show it. Every member has a default, so a user with nothing known
 * (no Sendbird user behind it) is simply `object : IChatUser {}`.
 */
interface IChatUser {
    val userId: String?
        get() = null

    /** The name shown in chat: the user's team name. */
    val teamName: String?
        get() = null

    val profilePicUrl: String?
        get() = null

    val isCurrentUser: Boolean
        get() = false

    /** The user's profile data and picture as the chat service keeps them (encrypted), for quoting in replies. */
    val encryptedMetaData: String?
        get() = null

    val encryptedProfilePic: String?
        get() = null
}
