/*
 * Shows a prize breakdown in a bottom sheet, backed by the presenter that PresenterProvider
 * returns from prizeCard. Each page model is bound to the sheet's data binding, and the sheet's
 * peek height is set to the screen height. On the first bind, a pagination adapter is attached to
 * the recycler view; it wraps a header-and-rows list adapter and has a visible loader. Presenter
 * state codes then hide the error view, dismiss the sheet, re-enable load-more or reset paging. A
 * touch listener on the list keeps parents from intercepting gestures while a finger is down.
 */
package com.app.dream11.contest.winningbreakup

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.ui.DreamRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ErrorEvent as ErrorModel
import common.GenericListAdapter
import common.LayoutChange
import common.LoaderAdapter
import common.LoaderState
import common.PaginationAdapter
import common.BasePresenter as Presenter
import common.PresenterProvider
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.WinningBreakupPageVM
import common.WinningBreakupPresenter
import common.WinningBreakupState

class WinningBreakupBottomSheet : BaseBottomSheetFragment<WinningBreakupPageVM>() {
    /**
     * Null until the first bindPage builds it; the event handlers use safe calls, so codes that
     * arrive earlier do nothing.
     */
    private var paginationAdapter: PaginationAdapter? = null

    private val winningBreakupPresenter: WinningBreakupPresenter by lazy {
        PresenterProvider.get().prizeCard()
    }

    override fun onPageVMUpdate(vm: WinningBreakupPageVM) {
        bindPage(vm)
    }

    override fun getPresenter(): Presenter<WinningBreakupPageVM> {
        return winningBreakupPresenter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only DOWN and UP change the parent's intercept flag; every event is then passed to the
        // list's own onTouchEvent and reported as consumed.
        requireView().findViewById<DreamRecyclerView>(R.id.rvWinningDetail).setOnTouchListener { touchedView, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallow parents from intercepting touch events when touching the RecyclerView
                    touchedView.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Allow parents to intercept touch events when lifting the touch
                    touchedView.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            touchedView.onTouchEvent(event)
            true
        }
    }

    fun bindPage(pageVM: WinningBreakupPageVM) {
        // Data binding variable id of the page VM
        binding?.setVariable(68, pageVM)
        // Applies pending bindings at once, so the views reflect the model before the height
        // change and the adapter check.
        binding?.executePendingBindings()
        adjustSheetHeight()
        // Adapters are created once, on the first bind; later binds refresh only the bound
        // variable and the sheet height. The first page model comes while the view is being made
        // (the base starts the presenter in onCreateView): the binding's root is that view.
        if (binding!!.root.findViewById<DreamRecyclerView>(R.id.rvWinningDetail).adapter == null) {
            val winningBreakupAdapter = GenericListAdapter<Any>()
            winningBreakupAdapter.setHeader(pageVM.breakupHeader)
            // The loader state is created here, already visible, rather than taken from the page
            // model.
            val loaderState = LoaderState()
            loaderState.setVisible(true)
            val layoutChange = LayoutChange.DEFAULT
            paginationAdapter =
                PaginationAdapter(winningBreakupAdapter, LoaderAdapter(loaderState))
            paginationAdapter?.setInitialPage(3)
            paginationAdapter?.run {
                setOnLoadMore {
                    winningBreakupPresenter.onDismissed()
                }
            }

            binding!!.root.findViewById<DreamRecyclerView>(R.id.rvWinningDetail).run {
                layoutManager = LinearLayoutManager(
                    this@WinningBreakupBottomSheet.context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
                adapter = paginationAdapter
            }
            // Rows are set after the adapter is attached, and they come only from the first page
            // model.
            winningBreakupAdapter.setData(pageVM.breakupRows)
        }
    }

    override fun getFragmentLayout(): Int {
        return 2131558783
    }

    override fun onDataViewEvent(obj: Any?) {
        super.onDataViewEvent(obj)
        if (obj !is WinningBreakupState) return
        // Code 2 hides the error view, 1 dismisses the sheet, 3 turns load-more back on, and 4
        // resets paging; any other code is ignored.
        when (obj.eventCode()) {
            2 -> {
                view?.findViewById<D11ErrorFrameLayout>(R.id.errorFrameLayout)?.hideError()
            }
            1 -> {
                dismiss()
            }
            3 -> {
                enableLoadMore()
            }
            4 -> {
                resetPagination()
            }
        }
    }

    /**
     * Marks the adapter as loading and registers the load-more callback again; does nothing if the
     * first bind has not yet created the adapter.
     */
    private fun enableLoadMore() {
        paginationAdapter?.let {
            it.setLoading(true)
            it.setOnLoadMore {
                winningBreakupPresenter.onDismissed()
            }
        }
    }

    private fun resetPagination() {
        paginationAdapter?.let {
            it.reset()
        }
    }

    /**
     * Shows the error in the error frame; event code 2 hides it again.
     */
    override fun onError(errorModel: ErrorModel) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorFrameLayout).setErrorResponse(errorModel)
    }

    // Sets the sheet's peek height to the full screen height
    private fun adjustSheetHeight() {
        // Each step casts, so a missing parent, layout params that are not CoordinatorLayout ones,
        // or a behavior that is not BottomSheetBehavior throws; the catch prints the trace and
        // leaves the peek height unchanged. Example: a screen 2400 pixels tall gives a peek height
        // of 2400.
        try {
            (context)?.let { context ->
                (binding?.root?.parent as View).let { view ->
                    (view.layoutParams as CoordinatorLayout.LayoutParams)
                        .let { coordinatorLayoutParams ->
                            (coordinatorLayoutParams.behavior as BottomSheetBehavior<*>)
                                .let { bottomSheetBehaviour ->
                                    context.resources.displayMetrics.heightPixels
                                        .also { height ->
                                            bottomSheetBehaviour.peekHeight = height
                                        }
                                }
                        }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldTrackPerformanceEvents(): Boolean {
        return true
    }

    override fun getLoadInstanceIdComponentName(): String {
        return "ComponentLoaded_TDS"
    }
}
