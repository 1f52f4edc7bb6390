package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.model.ErrorModel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

/**
 * What a chat channel needs from the chat feature: Sendbird objects turned into the app's models,
 * errors mapped, encryption, drafts, and the channel events it reports back.
 */
interface ISendbirdDataExtractor {
    fun getMessage(message: BaseMessage?): IMessage?
    fun getUserInfo(chatUser: User): IChatUser
    fun getGroupUser(member: Member): IGroupUser
    fun mapErrorFromSendbird(throwable: Throwable): ErrorModel
    fun getEncryptedData(plainText: String): String?
    fun getStringFromStorage(key: String): String
    fun setStringToStorage(key: String, value: String)
    fun onMessageSent(groupChannel: BaseChannel)
    fun onMessageRead(groupChannel: BaseChannel)
    fun onGroupMuteStatusChanged(channel: BaseChannel)
}
