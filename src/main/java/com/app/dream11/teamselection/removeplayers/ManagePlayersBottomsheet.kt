/*
 * Shows a manage-players page as a bottom sheet driven by a presenter whose page VM is bound into
 * the layout. Presenter view events either close the sheet or forward a list payload to the parent
 * fragment and then close it. When the dialog shows, the sheet is sized to the screen height and
 * collapsed at a 35% peek, with two views placed just above the peek line. A slide callback then
 * moves them in proportion as the sheet expands. A list scroll listener toggles the header's
 * shadow, and dismissal pushes the presenter's current state back into it.
 */
package com.app.dream11.teamselection.removeplayers

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.databinding.BottomsheetManagePlayersBinding
import com.app.dream11.dream11.ParentFragmentInterface
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.UiHelpers
import common.ManagePlayersPageVM
import common.ManagePlayersPresenter
import common.PresenterFactory as PresenterProvider
import common.ViewEvent

class ManagePlayersBottomsheet : NewBottomSheetFragment<ManagePlayersPageVM>() {
    /**
     * Created on first access from the provider singleton, and getPresenter returns this same
     * instance.
     */
    val managePlayersPresenter: ManagePlayersPresenter by lazy { PresenterProvider.getInstance().getManagePlayersPresenter() }
    private var managePlayersBinding: BottomsheetManagePlayersBinding? = null
    /**
     * These stay null until applySheetLayout runs on show, so onSlide changes nothing before the
     * sheet has been laid out.
     */
    private var firstViewParams: ConstraintLayout.LayoutParams? = null
    private var secondViewParams: ConstraintLayout.LayoutParams? = null
    /**
     * Pixel values set in applySheetLayout and read by onSlide to move the two views.
     */
    private var sheetHeight: Int = 0
    private var firstViewTop: Int = 0
    private var firstViewHeight: Int = 0
    private var secondViewHeight: Int = 0
    private var secondViewTop: Int = 0

    fun bindingView() = managePlayersBinding
    override fun getPresenter(): ManagePlayersPresenter = managePlayersPresenter
    override fun onPageVMUpdate(pageVM: ManagePlayersPageVM) {
        binding?.setVariable(530, pageVM)
        // Each page VM update attaches the listener again, which pairs with its removal in
        // onPause.
        attachScrollListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the base binding is of another class.
        managePlayersBinding = binding as BottomsheetManagePlayersBinding
    }

    override fun onViewEvent(viewEvent: Any?) {
        when (viewEvent) {
            is ViewEvent -> {
                when (viewEvent.eventType) {
                    101 -> dismiss()
                    102 -> {
                        val payload = viewEvent.payload
                        // If the payload is not a list or the parent lacks the interface, nothing
                        // is forwarded, but the sheet still closes.
                        if (payload is List<*> && parentFragment is ParentFragmentInterface<*>) {
                            //Publish message to parent fragment
                            (parentFragment as ParentFragmentInterface<*>)
                                .publishMessage(105,
                                    payload)
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Layout is applied on show because the sheet container and the measured view heights
        // exist only once the dialog is displayed.
        dialog.setOnShowListener {
            applySheetLayout((it as BottomSheetDialog))
        }

        (dialog as BottomSheetDialog).getBehavior().addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //Do nothing
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                val firstViewParam = firstViewParams
                val secondViewParam = secondViewParams
                bindingView()?.let { bindingView ->

                    if (firstViewParam != null && secondViewParam != null) {
                        // Keeps both views at the bottom of the visible part of the sheet while it slides
                        if (slideOffset > 0f) {
                            // The margin is interpolated from the collapsed top to sheetHeight
                            // minus the view height. For example, sheetHeight 2000, peek 700 and
                            // view height 100 give a top of 600; at offset 0.5 the margin is
                            // (2000-100-600)*0.5+600 = 1250, and at 1 it is 1900.
                            firstViewParam.topMargin =
                                ((sheetHeight - firstViewHeight - firstViewTop) * slideOffset +
                                    firstViewTop).toInt()
                            secondViewParam.topMargin =
                                ((sheetHeight - secondViewHeight - secondViewTop) * slideOffset +
                                    secondViewTop).toInt()
                        } else {
                            // Offsets of zero or less (collapsed or sliding toward hidden) hold
                            // the views at their collapsed positions.
                            firstViewParam.topMargin = firstViewTop
                            secondViewParam.topMargin = secondViewTop
                        }
                        // Reassigning the params makes the views lay out again with the new
                        // margins.
                        bindingView.firstView.layoutParams = firstViewParam
                        bindingView.secondView.layoutParams = secondViewParam
                    }
                }
            }
        })
        return dialog
    }

    private fun applySheetLayout(dialog: BottomSheetDialog) {
        managePlayersBinding?.apply {
            // If the sheet container is missing, nothing here runs and the params stay null.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            firstViewParams = firstView.layoutParams as ConstraintLayout.LayoutParams
            secondViewParams = secondView.layoutParams as ConstraintLayout.LayoutParams
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED)

            val lp = bottomSheet.layoutParams
            // The sheet is given the full display height in pixels, which also becomes the
            // sheetHeight used in onSlide.
            lp.height = getScreenHeight()
            val sheetHeight = lp.height
            this@ManagePlayersBottomsheet.sheetHeight = sheetHeight
            val peekHeight = (sheetHeight * 0.35).toInt()
            bottomSheet.layoutParams = lp

            // With fitToContents off, the expanded state uses the full sheet height rather than
            // the content height.
            BottomSheetBehavior.from(bottomSheet).setFitToContents(false)
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight)
            BottomSheetBehavior.from(bottomSheet).setHideable(true)

            // 16dp of padding is added to each view's measured height, so the view sits that far
            // above the peek edge.
            val padding = UiHelpers.dpToPx(requireContext(), 16f)
            firstViewHeight = (firstView.height + padding).toInt()
            // A top margin of peek minus padded height puts the view's padded bottom on the
            // collapsed sheet's visible edge.
            firstViewTop = (peekHeight - firstViewHeight)
            firstViewParams?.topMargin = firstViewTop
            firstView.layoutParams = firstViewParams

            secondViewHeight = (secondView.height + padding).toInt()
            secondViewTop = (peekHeight - secondViewHeight)
            secondViewParams?.topMargin = secondViewTop
            secondView.layoutParams = secondViewParams
        }
    }

    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The presenter's own current state is passed back to setState before the base dismissal
        // runs.
        managePlayersPresenter.setState(managePlayersPresenter.getState())
        super.onDismiss(dialog)
    }

    private fun attachScrollListener() {
        managePlayersBinding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    private fun detachScrollListener() {
        managePlayersBinding?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        // The listener is added back only on the next page VM update.
        detachScrollListener()
    }

    /**
     * This property initializer runs at construction, so the listener exists before any lifecycle
     * callback uses it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is true once the list has scrolled away from its top, and
            // then the header gets a 4f elevation shadow.
            if (recyclerView.canScrollVertically(-1)) {
                bindingView()?.header?.elevation = 4f
            } else {
                bindingView()?.header?.elevation = 0f
            }
        }
    }

    override fun setSheetStyle() {
        // The sheet uses the white bottom sheet dialog theme from the commons resources.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite)
    }

    /**
     * The layout is returned as a raw resource id.
     */
    override fun getFragmentLayout() = 2131558768
}
