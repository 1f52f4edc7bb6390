/*
 * Jumps to a parent message found by its timestamp in a fetched page. If the message is there, the
 * shown list is replaced by that page and the view scrolls to the message and highlights it.
 * Otherwise a deleted-message error is posted.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.R
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

internal class HighlightParentMessageHandler(
  private val messageTimestamp: Long,
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<List<ChatMessageVM>, Unit> {
  public override fun invoke(listOfMessages: List<ChatMessageVM>) {
    val targetMessage = listOfMessages.firstOrNull {
      it.iMessage.messageTimestamp == messageTimestamp
    }
    if (targetMessage != null) {
      // The view model list and the presenter's message map are both cleared, so the page replaces
      // what was shown instead of merging into it.
      chatWindowVM.clearMessages()
      presenter.messageMap.clear()
      presenter.isLastPageInMemory = false
      presenter.addListOfMessages(listOfMessages, ListDirection.TOP, chatWindowVM, false)
      // With no chat channel, top pagination is off. Otherwise it stays on only when the page has
      // the channel's full result size.
      presenter.isTopPaginationEnable = presenter.chatChannel?.let {
        listOfMessages.size == it.prevNextMessagseResultSize
      } ?: false
      val messageIndex =
          presenter.chatWindowMessagingHelper.getMessageIndex(chatWindowVM.messages,
          messageTimestamp)
      // An index of -1 means the message is missing from the rebuilt list, so there is no
      // highlight or scroll.
      if (messageIndex.first == -1) return
      messageIndex.second?.setMessageHighLightNeeded(true)
      presenter.updateScrollBottomButtonVisibility(true)
      presenter.scrollToPosition(messageIndex.first)
    } else {
      presenter.postError(presenter.getResourceProvider().getString(R.string.message_deleted_error))
    }
  }
}
