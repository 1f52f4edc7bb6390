/*
 * Shows team line-ups in a two-column grid inside a bottom sheet fed by the shared line-ups
 * presenter. The presenter pushes LineUpsPageVM updates through onPageVMUpdate. These are bound to
 * the layout and, on the first update only, supply the headers, adapter, layout manager and items
 * for the list. While shown, the sheet dismisses itself when its countdown ends or a DataViewEvent
 * with code 1 arrives. It also toggles the page's fading flag as the list scrolls and keeps the
 * parent from taking touches on the list.
 */
package com.app.dream11.teamselection.lineupsplayer

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.ui.CountDownTimerTextView
import com.garmeza.fantasy.cricket.football.kabaddi.BR
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Date

import common.BasePresenter
import common.DataViewEvent
import o.OnCountDownTimerListener as CountDownListener
import o.ScreenError
import o.LineUpsAdapter
import o.LineUpsItem
import o.LineUpsPageVM
import common.PresenterFactory as PresenterProvider

class CreateTeamLineUpsBottomSheet : BaseBottomSheetFragment<LineUpsPageVM>() {

    /**
     * Null until the first bindPageVM; the scroll and span callbacks reach it through
     * getPageVM()?. and fall back to their defaults while it is null.
     */
    private var pageVM: LineUpsPageVM? = null
    private val adapter = LineUpsAdapter<LineUpsItem>()
    /**
     * Two columns, vertical, not reversed; the span lookup set in onViewCreated lets headers and
     * footers fill a whole row.
     */
    private val layoutManager = GridLayoutManager(
        context,
        2,
        RecyclerView.VERTICAL,
        false
    )

    override fun getFragmentLayout() = R.layout.line_ups_bottom_sheet

    fun getPageVM() = pageVM

    fun getLayoutManager() = layoutManager

    /**
     * Each access looks the view up again through requireView, so these work only while the
     * fragment's view exists and throw otherwise.
     */
    private val tvCountDownTimer get() = requireView().findViewById<CountDownTimerTextView>(R.id.tvCountDownTimer)
    private val rvLineUpsPlayer get() = requireView().findViewById<RecyclerView>(R.id.rvLineUpsPlayer)
    private val errorFrameLayout get() = requireView().findViewById<D11ErrorFrameLayout>(R.id.errorFrameLayout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCountDownTimer.setOnCountDownTimerListener(
            object : CountDownListener {
                override fun onTimerCompleted(date: Date?) {
                    dismiss()
                }
            })
        rvLineUpsPlayer
            .setOnTouchListener { v: View, event: MotionEvent -> handleTouch(v, event) }
        rvLineUpsPlayer
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fading turns on once the first fully visible item is past position 0. If
                    // item 3 is first fully visible, fading is true. Back at the top (position 0),
                    // or with no item fully visible (-1), it is false.
                    if (getLayoutManager().childCount > 0 && getLayoutManager().findFirstCompletelyVisibleItemPosition() > 0) {
                        getPageVM()?.showFading?.set(true)
                    } else {
                        getPageVM()?.showFading?.set(false)
                    }
                }
            })
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A Header or Footer takes both columns, and every other item takes one, so
                // players sit two per row. With no page VM yet, every position gets span 1.
                return when (getPageVM()?.items?.get(position)) {
                    is LineUpsItem.Header, is LineUpsItem.Footer -> 2
                    else -> 1
                }
            }
        }
    }

    // Keeps the parent from intercepting touches while the list is pressed
    private fun handleTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // The list still receives the event itself, and returning true marks the touch as consumed
        // here.
        view.onTouchEvent(motionEvent)
        return true
    }

    override fun getPresenter(): BasePresenter<LineUpsPageVM> {
        return PresenterProvider.getInstance().createTeamLineUpsPresenter
    }

    /**
     * The binding variables are refreshed on every call, but the adapter, layout manager, headers
     * and items are set only while the list has no adapter. A later update therefore does not
     * replace the items already handed to the adapter.
     */
    fun bindPageVM(pageVM: LineUpsPageVM) {
        this.pageVM = pageVM
        binding?.setVariable(BR.pageVM, pageVM)
        binding?.executePendingBindings()
        updateSheetHeight()
        if (rvLineUpsPlayer.adapter == null) {
            adapter.setHeaders(pageVM.headers)
            rvLineUpsPlayer.adapter = adapter
            rvLineUpsPlayer.layoutManager = layoutManager
            adapter.setItems(pageVM.items)
        }
    }

    public override fun onPageVMUpdate(pageVM: LineUpsPageVM) {
        bindPageVM(pageVM as LineUpsPageVM)
    }

    override fun onError(errorModel: ScreenError) {
        // Shows the screen error inside the error frame layout instead of dismissing the sheet.
        errorFrameLayout.setErrorResponse(errorModel.errorModel)
    }

    private fun updateSheetHeight() {
        // Same peek-height setup as in the sort-filter sheet: full screen height in pixels. A
        // failed cast or a null binding is printed and skipped.
        try {
            val context = context
            if (context != null) {
                val params =
                    (binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                val bottomSheetBehavior =
                    params.behavior as BottomSheetBehavior<*>
                val metrics = context.resources.displayMetrics
                // Hands the screen height to the sheet behavior
                bottomSheetBehavior.setPeekHeight(metrics.heightPixels)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        // Other events are left to the base handling; only code 1 closes the sheet.
        if (event is DataViewEvent && event.code == 1) {
            dismiss()
        }
    }
}
