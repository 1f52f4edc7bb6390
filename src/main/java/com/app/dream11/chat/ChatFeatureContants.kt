/*
 * Wraps a Sendbird group channel in either a one-to-one or a group chat wrapper, and converts chat
 * message payloads. Reply messages go to and from JSON through one shared, lazily created Gson
 * instance. Captions and GIF media types are read out of the JSON message data. The reply and GIF
 * helpers catch any exception and return null or an empty string in place of a result.
 */
package com.app.dream11.chat

import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.sendbird.BaseChatChannel
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.google.gson.Gson
import com.sendbird.android.channel.GroupChannel

import org.json.JSONObject

object ChatFeatureContants {

    @JvmStatic
    fun getChannelFromGroupChannel(
        channel: GroupChannel,
        dataExtractor: ISendbirdDataExtractor
    ): BaseChatChannel {
        // One-to-one channels and ghost one-to-one channels both get the one-to-one wrapper; every
        // other channel becomes a group wrapper.
        return if (isOneOnOneChat(channel) || isOnOnOneGhostChannel(channel)) Dream11OneToOneChatChannel(
            channel,
            dataExtractor
        )
        else Dream11GroupChatChannel(channel, dataExtractor)
    }


    /**
     * Created on first use and then reused by both reply-message helpers.
     */
    private val gson by lazy { Gson() }

    const val REPLY_MESSSAGE_SERIALIZATION_VERSION = 1

    @JvmStatic
    fun deserializeReplyMessageObject(data: String): ReplyMessage? {
        return try {
            // Malformed JSON or a type mismatch makes Gson throw, and the catch turns that into
            // null.
            gson.fromJson(data, ReplyMessage::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    @JvmStatic
    fun serializeReplyMessage(messageData: ReplyMessage): String? {
        return try {
            gson.toJson(messageData)
        } catch (ex: Exception) {
            null
        }
    }

    // Image messages carry the caption directly; other file messages hold it inside JSON data
    @JvmStatic
    fun extractFileMessageCaption(messageData: String, messageCustomType: String): String {
        return if ("FILE_IMAGE" == messageCustomType) messageData else
            extractFileMessageCaption(JSONObject(messageData))
    }

    @JvmStatic
    fun extractGIFMessageMediaType(messageData: String): String {
        return try {
            // Reads the media type from a nested object under the GIF sticker key; bad JSON, a
            // missing object or a missing key all yield an empty string.
            JSONObject(messageData)
                .getJSONObject(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY)
                .getString(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY)
        } catch (ex: Exception) {
            ""
        }
    }

    @JvmStatic
    fun extractFileMessageCaption(jsonObject: JSONObject): String {
        return try {
            // getString throws when the key is absent, so a payload with no caption gives an empty
            // string.
            jsonObject.getString(GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY)
        } catch (ex: Exception) {
            ""
        }
    }
}
