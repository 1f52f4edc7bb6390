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
    private val isCurrentUser: Boolean,
) : IChatUser {
    override fun isCurrentUser(): Boolean = isCurrentUser
    override fun getUserId(): String = chatUser.userId
    override fun getTeamName(): String = chatUser.nickname
    override fun getProfilePicUrl(): String? = profileImage
    override fun getEncryptedMetaData(): String? = chatUser.getUserMetaData()
    override fun getEncryptedProfilePic(): String = chatUser.profileUrl
}
