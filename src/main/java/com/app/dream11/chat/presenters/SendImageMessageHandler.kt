/*
 * Sends an image file message on the channel when invoked, with the fixed type label "Image", and
 * returns its event stream. The Boolean input is ignored, and a null message is passed on
 * unchanged.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import io.reactivex.Observable

internal class SendImageMessageHandler(
  private val channel: IChatChannel,
  private val filePath: String,
  private val message: String?,
  private val type: String,
  private val serializedParentMessage: String?,
) : Function1<Boolean, Observable<ChatChannelMessageEvent>> {
  public override fun invoke(it: Boolean): Observable<ChatChannelMessageEvent> =
      channel.sendFileMessage(filePath, "Image", message, type, serializedParentMessage)
}
