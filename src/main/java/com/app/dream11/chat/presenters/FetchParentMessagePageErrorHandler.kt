/*
 * Handles a failed parent-message page fetch by hiding the top loading indicator and clearing the
 * pagination flag. The error itself is dropped.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM

internal class FetchParentMessagePageErrorHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<Throwable, Unit> {
  public override fun invoke(it: Throwable) {
    chatWindowVM.topPaginationVM.setLoading(false)
    presenter.isPaginationMessageLoadingInProgress = false
  }
}
