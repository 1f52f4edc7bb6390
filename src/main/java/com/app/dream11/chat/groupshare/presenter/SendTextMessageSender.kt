/*
 * Supplies the text-sending function given to sendDataToGroup: it sends the fixed message to a
 * channel, attaching the presenter's currentUrlPreview as read at the moment of sending.
 */
package com.app.dream11.chat.groupshare.presenter

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent

import io.reactivex.Observable

internal class SendTextMessageSender(private val message: String,
                                     private val presenter: SelectGroupPresenter) :
    (IChatChannel) -> Observable<ChatChannelMessageEvent> {

  override fun invoke(groupChannel: IChatChannel): Observable<ChatChannelMessageEvent> {
    return groupChannel.sendTextMessage(message, presenter.currentUrlPreview, "", null)
  }

}
