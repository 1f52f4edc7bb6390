/*
 * Shows a loading sheet that the user cannot dismiss, with a message read back from its fragment
 * arguments. The caller sets arguments through setArguments before the sheet is shown;
 * onCreateDialog locks the dialog, onCreateView inflates the binding, and onViewCreated writes the
 * message into it.
 */
package com.alralin.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import o.DpayBottomSheetLoadingBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alralin.ui.commons.argument
import o.PaymentScreenArguments

/**
 * Bottom sheet used for progress bars which cannot be cancelled and touchable.
 */
class LoadingBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView, so bindViews must not run before that or the lateinit access
     * throws.
     */
    private lateinit var binding: DpayBottomSheetLoadingBinding

    private var title: String? by argument("title")

    private var message: String? by argument("message")

    /**
     * Sets the given arguments into this instance.
     *
     * @param args The bags of arguments that will be set into this instance.
     */
    fun setArguments(args: PaymentScreenArguments.Loading) {
        // A null title or message from args is stored as an empty string instead of null.
        title = args.title().orEmpty()
        message = args.message().orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        this@LoadingBottomSheet.isCancelable = false
        setCanceledOnTouchOutside(false)
        // The safe cast leaves dragging untouched if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = this as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior
        behavior?.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DpayBottomSheetLoadingBinding.inflateLayout(inflater, container, false)
        return binding.rootLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        binding.loadingMessage.text = message
    }
}
