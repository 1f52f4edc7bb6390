/*
 * Rebuilds Sendbird SDK objects (user, channels, messages) from JSON returned by
 * MobitoSendbirdImpl's static getters. Each JSON value is turned into a string, encoded by the
 * private toBase64 extension, and handed to the SDK's buildFromSerializedData. getChatList then
 * wraps each channel in an app channel type chosen from its channel_url.
 */
package com.app.dream11.chat

import android.util.Base64
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import java.nio.charset.Charset
import kotlin.experimental.xor

class MobitoSendbird(private val mobitoSendbird: MobitoSendbirdImpl, private val dataExtractor: ISendbirdDataExtractor) {

  fun getUser() : IChatUser {
    val userJson = MobitoSendbirdImpl.getJsonObjectOrNull("user")
    return userJson?.let { data ->
      User.buildFromSerializedData(data.toString().toBase64())?.let { iUser ->
        ChatUser(iUser, null, null, false)
      }
    } ?: run {
      // Falls back to an empty IChatUser when there is no "user" JSON or the SDK cannot build a
      // User.
      object : IChatUser {}
    }
  }

  // Base64-encodes the string, then XORs every byte with its index (mod 256)
  private fun String.toBase64() : ByteArray {
    // Example: "a" encodes to "YQ==" plus the trailing newline Base64.DEFAULT adds. Index 0 ('Y')
    // is unchanged, and index 1 turns 'Q' (0x51) into 'P' (0x50). Index 256 XORs with 0 again.
    val bytes = this.toByteArray(Charset.forName("UTF-8"))
    val base64Bytes = Base64.encode(bytes, Base64.DEFAULT)

    for (i in base64Bytes.indices) {
      base64Bytes[i] = (base64Bytes[i] xor (i and 0xFF).toByte())
    }
    return base64Bytes
  }

  fun getChannelInfo(key: String): BaseChannel?  {
    val channelInfo = MobitoSendbirdImpl.getJsonObject(key)
    // Returns whatever the SDK builds, which is null when it cannot parse the data.
    return BaseChannel.buildFromSerializedData(channelInfo.toString().toBase64())
  }

  fun getChatMessages(key: String): MutableList<BaseMessage> {
    val chatList = MobitoSendbirdImpl.getJsonArray(key)
    val mutableList = mutableListOf<BaseMessage>()
    for(i in 0 until chatList.size()) {
      // Entries the SDK cannot build are skipped, so the result may be shorter than the JSON
      // array; an empty array gives an empty list.
      BaseMessage.buildFromSerializedData(chatList[i].asJsonObject.toString().toBase64())?.let {
        mutableList.add(it)
      }
    }
    return mutableList
  }

  fun getChatList(): MutableList<IChatChannel> {
    val chatList = MobitoSendbirdImpl.getJsonArray("chat_list")
    val mutableList = mutableListOf<IChatChannel>()
    for(i in 0 until chatList.size()) {
      val data = chatList[i].asJsonObject
      // Every entry must have a channel_url string and must build into a GroupChannel.
      val channelUrl = data["channel_url"].asString
      // URLs without "sendbird_group_channel" become Dream11GroupChatChannel, and URLs with it
      // become Dream11OneToOneChatChannel.
      if (!channelUrl.contains("sendbird_group_channel")) {
        val channel = BaseChannel.buildFromSerializedData(chatList[i].toString().toBase64())
        mutableList.add(Dream11GroupChatChannel(channel as GroupChannel, dataExtractor))
      } else {
        val channel = BaseChannel.buildFromSerializedData(data.toString().toBase64())
        mutableList.add(Dream11OneToOneChatChannel(channel as GroupChannel, dataExtractor))
      }
    }
    return mutableList
  }

}
