/*
 * Handles a channel load failure. It shows the error state, hides the progress bar, notifies the
 * presenter, tracks the open failure and reports the error.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.model.ErrorModel
import common.reportError

internal class LoadChannelErrorHandler(
  private val pageVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<Throwable, Unit> {
  public override fun invoke(error: Throwable) {
    pageVM.shouldShowErrorState.set(true)
    presenter.showHideProgressBar(false)
    presenter.onChannelError(error)
    presenter.getChatEventHelper().trackChatOpenFailedEvent(presenter.getSourceFromFlowState())
    // Only ErrorModel errors send the group-open-failed event. The chat URL is null unless the
    // flow state is a BaseChatFlowState.
    if (error is ErrorModel) {
      presenter.chatEventHelper.sendGroupOpenFailedEvent(error,
          (presenter.flowState as? BaseChatFlowState)?.chatUrl)
    }
    error.reportError()
  }
}
