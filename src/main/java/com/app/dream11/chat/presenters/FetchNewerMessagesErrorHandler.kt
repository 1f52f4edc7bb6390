/*
 * Handles a failed fetch of newer messages. It hides the bottom loading indicator and clears the
 * presenter's pagination-in-progress flag, then hands the error to the presenter.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM

internal class FetchNewerMessagesErrorHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<Throwable, Unit> {
  public override fun invoke(it: Throwable) {
    chatWindowVM.bottomPaginationVM.setLoading(false)
    presenter.isPaginationMessageLoadingInProgress = false
    presenter.onMessageLoadFailure(it)
  }
}
