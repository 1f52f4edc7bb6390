package com.alralin.ui.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alralin.commons.hideKeyboard

import com.alralin.ui.commons.argument
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.PaymentScreenArguments
import o.DpayBottomSheetDpayBinding

class DPayBottomSheet : BaseBottomSheet() {
    private lateinit var binding: DpayBottomSheetDpayBinding
    private var title: String by argument("title", "")

    private var message: String by argument("message", "")

    private var primaryTitle: String by argument("primary_title", "")

    private var secondaryTitle: String by argument("secondary_title", "")

    /**
     * Handed back to the listener so a parent hosting several sheets can tell which one was
     * clicked.
     */
    private var requestCode: Int by argument("req_code", 767)

    private var listener: DPayBottomSheetButtonClickListener? = null

    /**
     * Sets the given arguments into this instance.
     *
     * @param args The bags of arguments that will be set into this instance.
     */
    fun setArguments(args: PaymentScreenArguments.TwoButtonSheet) {
        title = args.title()
        message = args.message()
        primaryTitle = args.primaryTitle()
        secondaryTitle = args.secondaryTitle()
        requestCode = args.requestCode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideKeyboard(context)
        // Only a parent fragment is used as listener; without one, both buttons just dismiss the
        // sheet.
        if (parentFragment is DPayBottomSheetButtonClickListener) {
            listener = parentFragment as DPayBottomSheetButtonClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Back press and outside touches cannot close the sheet, so the buttons are the user's
        // only way out.
        this@DPayBottomSheet.isCancelable = false
        setCanceledOnTouchOutside(false)
        // Safe cast: if the dialog is another type, the behavior call is skipped.
        val bottomSheetDialog = this as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior
        behavior?.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment adds the returned root to the container itself.
        binding = DpayBottomSheetDpayBinding.inflateLayout(inflater, container, false)
        return binding.rootLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already initialised.
        bindViews()
    }

    private fun bindViews() {
        binding.dpayTitle.text = title
        binding.dpayMessage.text = message
        binding.dpayPrimary.text = primaryTitle
        binding.dpaySecondary.text = secondaryTitle

        // Both handlers receive this sheet and report its requestCode.
        binding.dpayPrimary.setOnClickListener { onPrimaryClick(this) }
        binding.dpaySecondary.setOnClickListener { onSecondaryClick(this) }
    }

    companion object {
        /** A sheet with a title, a message and two buttons; clicks come back with requestCode. */
        fun newInstance(title: String, description: String, actionPrimaryCode: Int, actionPrimaryText: String,
                        actionSecondaryText: String) = DPayBottomSheet().apply {
            setArguments(PaymentScreenArguments.TwoButtonSheet(title, description, actionPrimaryText, actionSecondaryText,
                actionPrimaryCode))
        }

        @JvmStatic
        private fun onPrimaryClick(sheet: DPayBottomSheet) {
            // The listener runs before dismissal, as the interface contract states.
            sheet.listener?.onPrimaryClick(sheet.requestCode)
            sheet.dismiss()
        }

        @JvmStatic
        private fun onSecondaryClick(sheet: DPayBottomSheet) {
            sheet.listener?.onSecondaryClick(sheet.requestCode)
            sheet.dismiss()
        }
    }

    interface DPayBottomSheetButtonClickListener {
        /**
         * Fired when the primary button is clicked. The bottom sheet is hidden after the callback.
         *
         * @param bottomSheetId Used for knowing which bottom sheet it is called from.
         */
        fun onPrimaryClick(bottomSheetId: Int)

        /**
         * Fired when the secondary button is clicked. The bottom sheet is hidden after the callback.
         *
         * @param bottomSheetId Used for knowing which bottom sheet it is called from.
         */
        fun onSecondaryClick(bottomSheetId: Int)
    }
}
