/*
 * A bottom sheet lists streaming qualities and keeps one of them selected. The presenter comes
 * lazily from the shared factory and receives qualityListener when it is first read. Each
 * page-model update is bound to the layout, but the list is configured only on the first update:
 * layout manager, divider, items and selected item. onStart opens the sheet fully expanded, and a
 * view event with id 1002 closes it.
 */
package com.app.dream11.leaguelisting.streamingquality

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

import common.BasePresenter
import common.PresenterFactory
import common.SelectionAdapter
import common.StreamingQualityItem
import common.StreamingQualityPageVM
import common.StreamingQualityPresenter
import common.ViewEvent

class StreamingQualityBottomSheet : NewBottomSheetFragment<StreamingQualityPageVM>() {
  /**
   * The listener is passed only on the first read of this lazy value, so qualityListener must be
   * assigned before getPresenter or any other access. An assignment made after that never reaches
   * the presenter.
   */
  val streamingQualityPresenter: StreamingQualityPresenter by lazy {
    val streamingQualityPresenter = PresenterFactory.getInstance()
        .streamingQualityPresenter
    streamingQualityPresenter.setQualityListener(qualityListener)
    streamingQualityPresenter
  }
  /**
   * A single adapter lives for the whole fragment, and its items are filled only once in
   * bindPageVM.
   */
  private val adapter = SelectionAdapter<StreamingQualityItem>()
  var qualityListener: QualitySelectionListener? = null

  override fun getFragmentLayout(): Int {
    return R.layout.bottom_sheet_streaming_quality
  }

  override fun getPresenter(): BasePresenter<StreamingQualityPageVM> {
    return streamingQualityPresenter
  }

  interface QualitySelectionListener {
    fun onQualitySelected(name: String, value: String)
  }

  override fun onPageVMUpdate(vm: StreamingQualityPageVM) {
    bindPageVM(vm)
  }

  override fun onStart() {
    super.onStart()
    // The sheet container is the parent of the inflated root. A null binding here makes the
    // non-null cast throw.
    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding?.root?.parent as View)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun bindPageVM(pageVM: StreamingQualityPageVM) {
    if (binding != null) {
      binding?.setVariable(263, pageVM)
    }
    // The adapter is still null only on the first bind, so the list is set up once. Later updates
    // refresh only the layout variable, not the adapter's items or selection.
    if (requireView().findViewById<DreamRecyclerView>(R.id.rvStreamingQuality).adapter == null) {
      requireView().findViewById<DreamRecyclerView>(R.id.rvStreamingQuality).layoutManager = Dream11NPALinearLayoutManager(context)
      val mDividerItemDecoration = DividerItemDecoration(context,
          DividerItemDecoration.VERTICAL)
      if (context != null) {
        val mDivider = ContextCompat.getDrawable(context!!, R.drawable.single_line_divider)
        if (mDivider != null) {
          mDividerItemDecoration.setDrawable(mDivider)
        }
      }
      requireView().findViewById<DreamRecyclerView>(R.id.rvStreamingQuality).addItemDecoration(
          mDividerItemDecoration)
      // Items and selection are loaded before the adapter is attached, so the list's first draw
      // already shows the current choice.
      adapter.setItems(pageVM.getItems())
      adapter.setSelectedItem(pageVM.getSelectedItem())
      requireView().findViewById<DreamRecyclerView>(R.id.rvStreamingQuality).adapter = adapter
    }
  }

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    // Only a ViewEvent with id 1002 closes the sheet. Every other event is handled by super alone.
    if (event != null && event is ViewEvent && event.getEventId()
        == 1002) {
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
