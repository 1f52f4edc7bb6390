/*
 * Bottom sheet for entering an amount, driven by a presenter taken from PresenterProvider. The
 * presenter is built lazily on first access and is handed amountListener at that moment, so the
 * listener has to be assigned before the presenter is first requested. Each page VM update is
 * pushed into the view binding. A view event with code 1001 closes the sheet. When shown, the
 * sheet opens fully expanded.
 */
package com.app.dream11.payment.paymentoffers.enteramountbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BasePresenter as PagePresenter
import common.PresenterProvider
import common.ViewEvent as ViewInteractionEvent
import shared.EnterAmountBottomSheetPresenter
import shared.EnterAmountPageVM

class EnterAmountBottomSheet :
  NewBottomSheetFragment<EnterAmountPageVM>(
    isFullScreen =
      false
  ),
  DialogInterface.OnShowListener {

  /**
   * Read only once, while presenterLazy is being built, so assigning a new listener afterwards
   * never reaches the presenter.
   */
  var amountListener: AmountListener? = null

  interface AmountListener {

    fun onAmountEntered(amount: Double)
  }

  /**
   * The apply block runs once, on first access, and passes the listener that is current at that
   * point.
   */
  val presenterLazy: EnterAmountBottomSheetPresenter by lazy {
    PresenterProvider.getInstance().getEnterAmountBottomSheetPresenter().apply {
      setAmountListener(this@EnterAmountBottomSheet.amountListener)
    }
  }

  override fun getPresenter(): PagePresenter<EnterAmountPageVM> = presenterLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite /* 2131951938: 0x7f13 is another type here */)
  }

  // Opens the sheet fully expanded.
  override fun onShow(dialog: DialogInterface?) {
    // Expansion happens only for a BottomSheetDialog whose sheet view is found. Otherwise the
    // sheet keeps its default state.
    if (dialog is BottomSheetDialog) {
      val bottomSheet = dialog.findViewById<FrameLayout>(com.alralin.commons.R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  override fun getFragmentLayout(): Int = 2131558766

  /**
   * Binding is nullable, so an update that arrives while no binding exists does nothing and is not
   * kept for later.
   */
  fun bindPageVM(pageContent: EnterAmountPageVM) {
    binding?.setVariable(263, pageContent)
  }

  override fun onPageVMUpdate(pageVM: EnterAmountPageVM) {
    bindPageVM(pageContent = pageVM as EnterAmountPageVM)
  }

  override fun onViewEvent(viewInteractionEvent: Any?) {
    super.onViewEvent(viewInteractionEvent)
    // Super sees every event first; only a ViewEvent whose code is 1001 dismisses the sheet, and
    // everything else is left to the base class.
    if (viewInteractionEvent != null && viewInteractionEvent is ViewInteractionEvent && viewInteractionEvent.getEventCode() == 1001) {
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
