/*
 * Marks a fetch of newer messages as started by showing the bottom loading indicator and setting
 * the presenter's pagination-in-progress flag. The Disposable it receives is not used.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import io.reactivex.disposables.Disposable

internal class FetchNewerMessagesStartHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<Disposable, Unit> {
  public override fun invoke(it: Disposable) {
    chatWindowVM.bottomPaginationVM.setLoading(true)
    presenter.isPaginationMessageLoadingInProgress = true
  }
}
