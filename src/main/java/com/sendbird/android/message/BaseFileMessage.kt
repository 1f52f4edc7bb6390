/*
 * Declares the sealed base for messages that carry files and forwards each of its three
 * constructor shapes to BaseMessage. One builds from a JSON object. The other two take explicit
 * channel, request, timing, sender and status data, and the last also takes an optional parent
 * message. Subclasses must supply copy.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

public sealed class BaseFileMessage : BaseMessage {
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj)
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, createdAt: Long, sender: Sender, sendingStatus: SendingStatus) : super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus)
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, createdAt: Long, sender: Sender, sendingStatus: SendingStatus, parentMessage: BaseMessage?) : super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus, parentMessage)

    /**
     * Returns a BaseFileMessage, so callers get a copy typed as a file message without casting.
     */
    internal abstract fun copy(): BaseFileMessage
}
