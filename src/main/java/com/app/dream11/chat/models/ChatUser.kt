package com.app.dream11.chat.models

import com.app.dream11.chat.getUserMetaData
import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.user.User

/**
 * A Sendbird user with the profile picture and first name decrypted from its profile. The team name
 * is the Sendbird nickname.
 */
open class ChatUser(
    val chatUser: User,
    val profileImage: String?,
    val fName: String?,
    override val isCurrentUser: Boolean,
) : IChatUser {
    override val userId: String get() = chatUser.userId
    override val teamName: String get() = chatUser.nickname
    override val profilePicUrl: String? get() = profileImage
    override val encryptedMetaData: String? get() = chatUser.getUserMetaData()
    override val encryptedProfilePic: String get() = chatUser.profileUrl
}
