/*
 * Shows a confirmation dialog for a buy-now flow that the user cannot cancel, and reports the
 * user's choice to the parent fragment. A flow state comes in either through updateFlowState or
 * from saved instance state. Each time the view is created it is handed to a new view model, and
 * onSaveInstanceState writes it back. The view model calls onConfirm, onCancel and
 * showCashBonusTooltip. The first two send a result code to a parent that implements
 * DialogResultListener and then dismiss the dialog, while the tooltip shows only when both its
 * text and its anchor view exist.
 */
package com.app.dream11.contest.buypass

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.app.dream11.model.FlowState
import com.app.dream11.ui.Dream11ToolTipManager
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.AppController
import shared.BuyNowConfirmationDialogBinding
import shared.BuyNowConfirmationViewModel
import shared.DialogResultListener
import common.ScreenName

class BuyNowConfirmationDialog : DialogFragment(), BuyNowConfirmationViewModel.Callback {
    private var binding: BuyNowConfirmationDialogBinding? = null
    var flowState: BuyNowFlowState? = null
        private set
    private val appController by lazy { AppController() }
    /**
     * Lazy because requireContext needs an attached fragment; the manager is built the first time
     * a tooltip is shown.
     */
    private val toolTipManager by lazy { Dream11ToolTipManager(requireContext(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Light_Dialog /* 2131952065 */)
        // Restoring comes before anything reads the flow state, so a recreated dialog gets its
        // state back before its view model is built.
        restoreFlowState(savedInstanceState)
        getSignupData()
        // Back presses and outside touches do not close the dialog, so only onConfirm or onCancel
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run at this point, so the dialog window exists when the dim
        // and the transparent background are applied.
        adjustWindow()
        // The binding is inflated for each new view and released in onDestroyView.
        if (binding === null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            binding?.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    private fun adjustWindow() {
        dialog?.window?.let { window ->
            window.attributes.apply {
                dimAmount = 0.9f
                // Assigning the attributes back pushes the new dim amount to the window.
                window.attributes = this
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMenu()
    }

    private fun layoutId(): Int = 2131558896

    /**
     * A fresh view model is made for each view, and it receives the flow state only when one is
     * set.
     */
    private fun createMenu() = BuyNowConfirmationViewModel(this).also {
        flowState?.let { fs -> it.setFlowState(fs) }
    }

    private fun bindMenu() {
        val menu = createMenu()
        binding?.setVariable(68, menu)
    }

    // Uses the screen name from the class annotation, falling back to the class name.
    private fun getSignupData() {
        var data = this.javaClass.simpleName
        try {
            val annotations = javaClass.annotations
            annotations.forEach { annotation ->
                if (annotation is ScreenName) {
                    // The class's ScreenName annotation overrides the simple class name that is
                    // used when no such annotation exists.
                    data = annotation.value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        appController.setScreenName(data)
    }

    fun updateFlowState(flowState: BuyNowFlowState) {
        this.flowState = flowState
    }

    private fun restoreFlowState(bundle: Bundle?) {
        // The null check on flowState keeps a state set through updateFlowState from being
        // replaced by the saved one.
        if (bundle != null &&
            bundle.getSerializable("flowState") is FlowState &&
            flowState == null
        ) {
            updateFlowState(bundle.getSerializable("flowState") as BuyNowFlowState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null state writes no key, so the restore check finds nothing and the state stays null.
        if (flowState != null) {
            outState.putSerializable("flowState", flowState)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * If the parent does not implement DialogResultListener, no result is sent but the dialog
     * still closes.
     */
    override fun onCancel() {
        (this.parentFragment as? DialogResultListener)?.let {
            it.onDialogResult(103)
        }
        dismiss()
    }

    override fun onConfirm() {
        (this.parentFragment as? DialogResultListener)?.let {
            it.onDialogResult(102)
        }
        dismiss()
    }

    override fun showCashBonusTooltip() {
        flowState?.cashBonusToolTipText?.let { text ->
            binding?.cashBonusToolTipView?.let { view ->
                toolTipManager.showToolTip(text, view)
            }
        }
    }

    companion object
}
