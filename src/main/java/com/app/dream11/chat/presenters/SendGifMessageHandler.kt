/*
 * Sends a Giphy GIF or sticker media message on the channel when invoked and returns its event
 * stream. The Boolean input is ignored, and a null caption is sent as empty text.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import io.reactivex.Observable

internal class SendGifMessageHandler(
  private val channel: IChatChannel,
  private val mediaId: String,
  private val mediaType: String,
  private val mediaUrl: String,
  private val width: Int,
  private val height: Int,
  private val caption: String?,
) : Function1<Boolean, Observable<ChatChannelMessageEvent>> {
  public override fun invoke(it: Boolean): Observable<ChatChannelMessageEvent> =
      channel.sendGiphyGifStickerMediaMessage(mediaId, mediaType, mediaUrl, width, height, caption.orEmpty())
}
