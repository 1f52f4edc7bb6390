/*
 * Applies a page of older messages: it hides the top loader, clears the pagination flag and adds
 * the page at the top of the list.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

internal class FetchOlderMessagesSuccessHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
  private val chatChannel: IChatChannel,
) : Function1<List<ChatMessageVM>, Unit> {
  public override fun invoke(it: List<ChatMessageVM>) {
    chatWindowVM.topPaginationVM.setLoading(false)
    presenter.isPaginationMessageLoadingInProgress = false
    presenter.addListOfMessages(it, ListDirection.TOP, chatWindowVM, false)
    // Only a full page keeps top pagination on. With a page size of 20, receiving 12 messages
    // means no older ones remain.
    presenter.isTopPaginationEnable = it.size == chatChannel.messageResultPageSize
  }
}
