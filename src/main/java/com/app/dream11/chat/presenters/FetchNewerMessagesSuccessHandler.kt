/*
 * Applies a page of newer messages. It hides the bottom loader, clears the pagination flag and
 * appends the page at the bottom, then marks messages read once the newest message is in the list.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

internal class FetchNewerMessagesSuccessHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<List<ChatMessageVM>, Unit> {
  public override fun invoke(it: List<ChatMessageVM>) {
    chatWindowVM.bottomPaginationVM.setLoading(false)
    presenter.isPaginationMessageLoadingInProgress = false
    // This is checked before the page is appended, so an empty page alone means no newer messages
    // remain.
    presenter.isLastPageInMemory = it.isEmpty() || presenter.isListContainsLastMessage()
    presenter.addListOfMessages(it, ListDirection.BOTTOM, chatWindowVM, false)
    if (presenter.isListContainsLastMessage()) {
      presenter.markMessagesAsRead()
    }
  }
}
