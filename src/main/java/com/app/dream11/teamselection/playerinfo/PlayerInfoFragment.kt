/*
 * Shows a player's info screen driven by a presenter, which the fragment gets lazily from a
 * factory and hands the item binding that picks a row layout for each stats item type. When the
 * view is created, the presenter's current page model is bound to the root layout. After the
 * presenter starts, loadData is called, and later model updates come back through onPageVMUpdate
 * and are bound again. Presenter events return through onViewEvent as numbered types that toggle
 * the progress bar, finish the activity, show messages or a failure dialog, or hide the error
 * layout.
 */
package com.app.dream11.teamselection.playerinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.ui.DreamRecyclerView
import common.BattingStatsItem
import common.BowlingStatsItem
import common.CombinedStatsItem
import o.ScreenError as ErrorResponse
import common.InfoDialog
import common.ViewUtils
import common.PlayerInfoPresenter
import common.PlayerInfoVM
import common.PresenterFactory
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.RecentBattingStatsItem
import common.RecentBowlingStatsItem
import common.RecentStatsItem
import common.StatsDividerItem
import common.DataViewEvent as ViewEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PlayerInfoFragment : BaseFragmentMVP<PlayerInfoVM>() {
  val itemBinding: ItemBinding<Any> =
      ItemBinding.of<Any> { binding, position, item ->
          bindLayout(binding, position, item)
      }

  companion object {
    /**
     * Sets flowState on the new instance before returning it, so the value is in place before any
     * lifecycle callback runs.
     */
    fun newInstance(flowState: FlowState): PlayerInfoFragment {
      val fragment = PlayerInfoFragment()
      fragment.flowState = flowState
      return fragment
    }
  }

  override fun getFragmentLayout() = 2131559017

  /**
   * Built on first access and reused afterwards; itemBinding is set during construction, so it
   * already exists when the presenter is created here.
   */
  private val presenterInstance by lazy {
    PresenterFactory.getInstance()
        .createPlayerInfoPresenter(itemBinding)
  }

  override fun getPresenter(): PlayerInfoPresenter = presenterInstance

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPageVMUpdate(vm: PlayerInfoVM?) {
    bindData(vm as PlayerInfoVM?)
  }

  /**
   * Executes pending bindings at once so the layout shows the model straight away. Only with a
   * non-null model does it install the scroll callback on the stats list.
   */
  fun bindData(vm: PlayerInfoVM?) {
    rootBinding.setVariable(531, vm)
    rootBinding.executePendingBindings()
      vm?.let {
          view!!.findViewById<DreamRecyclerView>(R.id.rvStats)
              .setUiScrollCallback(object : DreamRecyclerView.UiScrollCallback {
                  override fun onRecyclerScrollStateChanged(scrollState: Int, visibleItemCount: Int, totalItemCount: Int) {
                      // When the list is idle the toolbar shows the generic player info title, and
                      // while it scrolls it shows the player's name.
                      if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                          setTitle(baseActivity.getString(R.string.player_info))
                          baseActivity.showCrossImageOnToolbar()
                      } else {
                        // The name is read at each scroll change, so it follows the latest data. A
                        // missing player or data gives a null title.
                        setTitle(vm.data.get()?.player?.name)
                        baseActivity.showCrossImageOnToolbar()
                      }
                  }

              })
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
      // Binds whatever model the presenter holds before loadData runs in postPresenterStart. Fresh
      // data arrives later through onPageVMUpdate.
      bindData(presenterInstance.pageVM)
    view.findViewById<D11ErrorFrameLayout>(R.id.errorLayout)
        ?.setRootViewForSnackbar(rootView)
  }

  override fun postPresenterStart() {
    super.postPresenterStart()
    presenterInstance.loadData()
  }

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
      // Events of any other class are left to the base implementation only.
      if (event is ViewEvent) {
          when (event.type) {
          1 -> {
            showHideProgressBar(true)
          }
          2 -> {
            baseActivity.finish()
          }
          3 -> {
            val errorModel: ErrorModel
            // Only an ErrorModel payload is passed to the presenter. Any other payload shows the
            // message of a default ErrorModel without notifying it.
            if (event.data is ErrorModel) {
              errorModel = event.data as ErrorModel
              presenterInstance.handleError(errorModel.error.msgText)
            } else {
              errorModel = ErrorModel()
            }
            ViewUtils.showMessage(context, view, "", errorModel.error.msgText, false)
          }
          4 -> {
            onFailure()
          }
          5 -> {
            showHideProgressBar(false)
          }
          6 -> {
            view?.findViewById<D11ErrorFrameLayout>(R.id.errorLayout)
                ?.hideError()
          }
          7 -> {
            // A non-String payload is ignored, so neither the presenter nor the user sees
            // anything.
            if (event.data is String) {
              val message = event.data as String
              presenterInstance.handleError(message)
              ViewUtils.showMessage(context, view, "", message, false)
            }
          }
          else -> {
          }
        }
      }
  }

  /** The screen closes (how: e.g. "Closed"). */
  fun close(reason: String) = presenterInstance.onClose(reason)

  fun selectType(type: String) {
    presenterInstance.selectType(type)
  }

  /**
   * Does nothing if the view has already been destroyed.
   */
  override fun onError(errorResponse: ErrorResponse?) {
    view?.findViewById<D11ErrorFrameLayout>(R.id.errorLayout)
        ?.setErrorResponse(errorResponse)
  }

  private fun onFailure() {
    InfoDialog(
        baseActivity,
        object : InfoDialog.OnButtonClickListener {
          // The button listener takes no action of its own.
          override fun onButtonClick() {
          }
        },
        baseActivity.getString(R.string.player_info_failed_title),
        baseActivity.getString(R.string.player_info_failed_message),
        baseActivity.getString(R.string.got_it),
        0
    ).show()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun bindLayout(binding: ItemBinding<*>, position: Int, item: Any?) {
    // The first matching branch wins. An item that matches none leaves the binding unset.
    when {
      item is BattingStatsItem -> binding.set(531, 2131558636)
      item is BowlingStatsItem -> binding.set(531, 2131558476)
      // In this adapter library, variable id 0 means no variable is bound, so the divider layout
      // is inflated without the item.
      item is StatsDividerItem -> binding.set(0, 2131558594)
      item is RecentBattingStatsItem -> binding.set(531, 2131558595)
      item is RecentBowlingStatsItem -> binding.set(531, 2131558640)
      item is RecentStatsItem -> binding.set(531, 2131558593)
      item is CombinedStatsItem -> binding.set(531, 2131558635)
    }
  }
}
