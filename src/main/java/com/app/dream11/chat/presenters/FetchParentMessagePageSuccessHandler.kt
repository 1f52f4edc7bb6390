/*
 * Ends a successful parent-message page fetch by hiding the top loading indicator and clearing the
 * pagination flag. The received messages are not used here.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

internal class FetchParentMessagePageSuccessHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<List<ChatMessageVM>, Unit> {
  public override fun invoke(it: List<ChatMessageVM>) {
    chatWindowVM.topPaginationVM.setLoading(false)
    presenter.isPaginationMessageLoadingInProgress = false
  }
}
