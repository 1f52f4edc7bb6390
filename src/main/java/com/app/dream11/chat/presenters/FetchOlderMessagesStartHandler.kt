/*
 * Marks a fetch of older messages as started. It shows the top loading indicator, sets the
 * pagination-in-progress flag and posts a data view event with code 26. The Disposable it receives
 * is not used.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import common.DataViewEvent
import io.reactivex.disposables.Disposable

internal class FetchOlderMessagesStartHandler(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<Disposable, Unit> {
  public override fun invoke(it: Disposable) {
    chatWindowVM.topPaginationVM.setLoading(true)
    presenter.isPaginationMessageLoadingInProgress = true
    presenter.postDataViewEvent(DataViewEvent(26, null))
  }
}
