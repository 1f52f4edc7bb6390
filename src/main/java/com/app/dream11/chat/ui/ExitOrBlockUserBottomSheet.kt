/*
 * Shows a bottom sheet offering to exit a group chat, exit and block, or cancel. A presenter from
 * ChatPresenterProvider drives the sheet: view models it pushes are bound to the layout, and each
 * view event it sends closes the sheet and is passed to the host's ActionListener.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.app.dream11.R
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import o.ChatPresenterProvider
import common.BasePresenter as Presenter
import common.ViewEvent as ExitOrBlockEvent

class ExitOrBlockUserBottomSheet() : BaseBottomSheetFragment<ExitOrBlockUserVM>() {

  var invitorName: String = ""
  var actionListener: ActionListener? = null
  /**
   * Built on first access, and it copies invitorName only at that moment, so the host must set
   * invitorName before the presenter is first requested; later changes are not seen.
   */
  private val exitOrBlockUserPresenter: ExitOrBlockUserPresenter by lazy {
    ChatPresenterProvider.getInstance().createPresenter().apply {
      groupInvitorName = invitorName
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Made again by the system (the screen turned, or the app was restored): the name and listener
    // are not kept, so its buttons could do nothing; it closes, as GroupChatWindowFragment meant
    // when its view went.
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }

  override fun getFragmentLayout(): Int = R.layout.bottom_sheet_exit_block_user

  override fun getPresenter(): Presenter<ExitOrBlockUserVM> = exitOrBlockUserPresenter

  override fun onDataViewEvent(dataEvent: Any?) {
    if (dataEvent is ExitOrBlockEvent) {
      when (dataEvent.eventType) {
        // For each known event type the sheet closes before the listener is called; with no
        // listener set it only closes, and other event types are ignored.
        0 -> {
          dismiss()
          actionListener?.onExitClicked()
        }
        1 -> {
          dismiss()
          actionListener?.onExitAndBlockedClicked()
        }
        2 -> {
          dismiss()
          actionListener?.onCancelClicked()
        }
      }
    }
  }

  override fun onDismissFinishActivity() {}

  override fun onPageVMUpdate(pageVM: ExitOrBlockUserVM) {
    // If there is no binding yet, this update is dropped.
    binding?.setVariable(53, pageVM)
  }

  override fun setSheetStyle() = setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

  interface ActionListener {
    fun onExitClicked()
    fun onExitAndBlockedClicked()
    fun onCancelClicked()
  }
}
