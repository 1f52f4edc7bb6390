/*
 * Shows notification options as a bottom sheet whose content comes from a presenter obtained
 * through NotificationInjector. The presenter pushes page models into onPageVMUpdate, which binds
 * them into the layout. It also posts view events, and onDataViewEvent turns one of them into a
 * dismiss.
 */
package com.app.dream11.notificationcentre

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.core.ui.BaseBottomSheetFragment
import common.BasePresenter
import common.DataViewEvent
import common.NotificationInjector
import common.NotificationOptionsPageVM
import common.NotificationOptionsPresenter

class NotificationOptionsBottomSheet : BaseBottomSheetFragment<NotificationOptionsPageVM>() {

  var listener: ActionListener? = null

  fun setActionListener(listener: ActionListener) {
    this.listener = listener
  }

  /**
   * Created on first access, so the listener set through setActionListener before then is the one
   * handed to the presenter. A listener set afterwards is not passed on, and a null listener is
   * passed as is.
   */
  private val optionsPresenter: NotificationOptionsPresenter by lazy {
    val presenter =
        NotificationInjector.component()
            .getItem()
    presenter.attachListener(listener)
    presenter
  }

  companion object {}

  override fun getPresenter(): BasePresenter<NotificationOptionsPageVM> = optionsPresenter

  fun bindPageVM(pageVM: NotificationOptionsPageVM) {
    // data-binding variable id that receives the page VM
    binding?.setVariable(278, pageVM)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // theme resource id of the bottom sheet dialog
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  // layout resource id of the bottom sheet
  override fun getFragmentLayout() = 2131558901

  override fun onDataViewEvent(viewEvent: Any?) {
    super.onDataViewEvent(viewEvent)
    when (viewEvent) {
      is DataViewEvent -> {
        // Event type 1 closes the sheet; other types and events that are not DataViewEvent get
        // only the base handling.
        when (viewEvent.eventType()) {
          1 -> {
            dismiss()
          }
        }
      }
    }
  }

  interface ActionListener {
    fun onAction()
  }

  override fun onPageVMUpdate(data: NotificationOptionsPageVM) {
    // The presenter hands only its page model here.
    bindPageVM(data)
  }
}
