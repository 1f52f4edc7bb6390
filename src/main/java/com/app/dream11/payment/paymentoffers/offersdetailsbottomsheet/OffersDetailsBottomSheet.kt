/*
 * Shows offer details in a bottom sheet whose page VM comes from a lazily provided presenter and
 * is pushed into the data binding on each update. When the dialog is shown, a separately inflated
 * layout is added to the dialog's container and pinned to its bottom. After a post, the
 * coordinator's bottom margin is set to that layout's measured height. Tapping the layout, or a
 * presenter view event of type 1001, dismisses the sheet; the tap also reports an "Okay" click to
 * the presenter after dismissing.
 */
package com.app.dream11.payment.paymentoffers.offersdetailsbottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BasePresenter
import common.OffersDetailsBottomSheetPresenter
import common.OffersDetailsPageVM
import common.PresenterProvider
import common.ViewEvent

class OffersDetailsBottomSheet : NewBottomSheetFragment<OffersDetailsPageVM>() {

    /**
     * Created on first access, so getPresenter and the click handler below share the single
     * instance returned by the provider.
     */
    val mOffersDetailsBottomSheetBottomSheetPresenter: OffersDetailsBottomSheetPresenter by lazy {
        PresenterProvider.getInstance().provideOffersDetailsBottomSheetPresenter()
    }

    override fun getPresenter(): BasePresenter<OffersDetailsPageVM> {
        return mOffersDetailsBottomSheetBottomSheetPresenter
    }

    override fun onPageVMUpdate(pageVM: OffersDetailsPageVM) {
        binding?.setVariable(263, pageVM)
    }

    override fun onViewEvent(eventObject: Any?) {
        super.onViewEvent(eventObject)
        // Objects that are not ViewEvent, and event types other than 1001, are ignored once the
        // base class has handled them.
        if (eventObject is ViewEvent) {
            when (eventObject.type) {
                1001 -> {
                    dismiss()
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog, and the setup runs in the show listener,
        // so the coordinator and container are looked up through the dialog only once it is
        // showing.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                setupBottomSheet(this, this@OffersDetailsBottomSheet, it)
            }
        }
    }

    override fun getFragmentLayout(): Int = 2131558772

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private fun setupBottomSheet(
            bottomSheetDialog: BottomSheetDialog,
            sheet: OffersDetailsBottomSheet,
            di: DialogInterface
        ) {
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val container = dialog.findViewById<FrameLayout>(R.id.container)
            // Inflated with a null parent, hence the lint suppression, so its layout params are
            // built by hand below.
            val offLayout = bottomSheetDialog.layoutInflater.inflate(2131559211, null)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            offLayout.layoutParams = layoutParams
            container?.addView(offLayout)
            // Deferred with post so the margin is set after the view has been added to the
            // container.
            offLayout.post {
                adjustBottomMargin(bottomSheet, offLayout, container)
            }
            offLayout.setOnClickListener {
                onOkayClicked(sheet, it)
            }
        }

        // Keeps the sheet content clear of the button pinned to the bottom of the container
        private fun adjustBottomMargin(
            bottomSheet: CoordinatorLayout?,
            offLayout: View,
            container: FrameLayout?
        ) {
            (bottomSheet?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Unspecified specs on both axes give the layout's natural height whatever the
                // container size; for example, a layout that wants 56px produces a 56px bottom
                // margin.
                offLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                bottomMargin = offLayout.measuredHeight
                container?.requestLayout()
            }
        }

        /**
         * Dismisses the sheet first, then forwards the fixed label to the same lazily created
         * presenter; the clicked view argument is not used.
         */
        private fun onOkayClicked(sheet: OffersDetailsBottomSheet, it: View?) {
            sheet.dismiss()
            val presenter =
                sheet.mOffersDetailsBottomSheetBottomSheetPresenter
            presenter.onButtonClicked("Okay")
        }
    }
}
