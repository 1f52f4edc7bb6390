package com.app.dream11.chat.groupshare.presenter

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent

import io.reactivex.Observable as RxObservable

internal class SendTextMessageSender(private val message: String,
                                     private val presenter: SelectGroupPresenter) :
    (IChatChannel) -> RxObservable<ChatChannelMessageEvent> {

  override fun invoke(groupChannel: IChatChannel): RxObservable<ChatChannelMessageEvent> {
    // Reads the presenter's current URL preview at send time, so the preview has to be stored
    // before this runs.
    return groupChannel.sendTextMessage(message, presenter.currentUrlPreview, "", null)
  }

}
