/*
 * Shows a bottom sheet that lists report reasons and opens at full screen height. A presenter
 * drives it and is built lazily on first use. At that point the presenter copies the fragment's
 * listener and content, so both must be assigned before the presenter is first requested. Each
 * page update binds the page model to the layout, fills the list only the first time and stretches
 * the peek height to the screen. A dismiss event from the presenter closes the sheet, and back
 * presses go to the presenter instead of closing the dialog.
 */
package com.app.dream11.social.reportreasons.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.DreamRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BasePresenter
import common.BindingListAdapter
import common.ReportReasonItem
import common.ReportReasonPageVM
import common.ReportReasonPresenter
import common.ViewEvent
import o.PresenterComponent as SocialInjector
import shared.DataStream

class ReportReasonBottomSheet : BaseBottomSheetFragment<ReportReasonPageVM>(),
    DialogInterface.OnKeyListener, DialogInterface.OnShowListener {

  /**
   * The presenter copies the listener and content held at its first access. Reassigning either
   * property later does not reach it.
   */
  private val presenterHolder: Lazy<ReportReasonPresenter> =
      lazy {
        val reportReasonPresenter = SocialInjector.component().provideReportReasonPresenter()
        reportReasonPresenter.listener = listener
        reportReasonPresenter.content = content
        reportReasonPresenter
      }

  private val reasonAdapter: BindingListAdapter<ReportReasonItem> =
      BindingListAdapter<ReportReasonItem>()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Registering the fragment here routes back presses through onKey and the first display
    // through onShow.
    dialog.setOnKeyListener(this)
    dialog.setOnShowListener(this)
    return dialog
  }

  override fun setSheetStyle() {
    setStyle(DialogFragment.STYLE_NORMAL, 2131951936)
  }

  private fun provideReportReasonPresenterInternal(): ReportReasonPresenter {
    return presenterHolder.value
  }

  override fun getPresenter(): BasePresenter<ReportReasonPageVM> {
    return provideReportReasonPresenterInternal()
  }

  override fun getFragmentLayout(): Int {
    return 2131558774
  }

  override fun onPageVMUpdate(t: ReportReasonPageVM) {
    showPage(t)
  }

  override fun onShow(dialog: DialogInterface?) {
    // This cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
    expandBottomSheet((dialog as BottomSheetDialog))
  }

  override fun onDataViewEvent(t: Any?) {
    // Only the presenter's dismiss event closes the sheet, and every other event is ignored.
    if (t is ViewEvent && t.getEventId() == ReportReasonPresenter.dismissEventId) {
      dismiss()
    }
  }

  // The back key is always consumed; the presenter is told once the key is released.
  override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
    return if (event != null && keyCode == KeyEvent.KEYCODE_BACK) {
      // Key-down events are also consumed but ignored, so the presenter gets one call for each
      // press.
      if (event.action == KeyEvent.ACTION_UP) {
        provideReportReasonPresenterInternal().onBackPressed()
      }
      true
    } else {
      false
    }
  }

  // Stretches the sheet to the screen height and opens it expanded.
  private fun expandBottomSheet(dialog: BottomSheetDialog) {
    val bottomSheetDialog = dialog

    val bottomSheet =
        bottomSheetDialog.findViewById<FrameLayout>(com.alralin.commons.R.id.design_bottom_sheet)!!
    val behavior = BottomSheetBehavior.from(bottomSheet)
    val params = bottomSheet.layoutParams
    val layoutParams = params

    // The sheet takes the full display height whatever its content, so a 2340 px display gives a
    // 2340 px sheet. If the layout params are null, the height is left unchanged.
    val windowHeight = resources.displayMetrics.heightPixels
    if (layoutParams != null) {
      layoutParams.height = windowHeight
    }
    bottomSheet.layoutParams = layoutParams
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  private fun showPage(pageVM: ReportReasonPageVM) {
    binding?.setVariable(263, pageVM)
    val recyclerView: DreamRecyclerView =
        binding!!.root.findViewById(com.app.dream11.R.id.recycler_view)
    // The adapter is set up only on the first update. Later page models rebind the layout, but the
    // list keeps the first items and handler.
    if (recyclerView.adapter == null) {
      reasonAdapter.setItems(pageVM.items)
      reasonAdapter.setHandler(pageVM.handler)
      recyclerView.layoutManager = Dream11NPALinearLayoutManager(context)
      recyclerView.adapter = reasonAdapter
    }
    // This runs on every page update, not only the first.
    setPeekHeightToScreen()
  }

  private fun setPeekHeightToScreen() {
    // A null binding or parent, or a parent that lacks bottom-sheet behavior, throws here. The
    // error is only logged and the peek height stays as it was.
    try {
      context?.let {
        val layoutParams =
            (binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>
        val windowHeight = it.resources.displayMetrics.heightPixels
        behavior.peekHeight = windowHeight
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  interface ReportReasonContent {
    val dataSource: DataStream<List<ReportReasonItem.Reason>>

    val listTitle: String

    val bottomSheetTitle: String
  }

  interface ReportReasonListener {
    fun onItemSelected(item: Any)

    fun onPositiveButtonClicked(item: Any)

    fun onNegativeButtonClicked(item: Any)
  }

  /**
   * Set this before the presenter is first requested.
   */
  var listener: ReportReasonListener? = null

  var content: ReportReasonContent? = null
}
