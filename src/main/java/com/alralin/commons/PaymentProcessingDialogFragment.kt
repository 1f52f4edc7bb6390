package com.alralin.commons

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The "processing your payment" dialog that a payment screen shows while the bank's page loads; it
 * cannot be cancelled by the user.
 */
class PaymentProcessingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage("Processing your payment")
            .setView(ProgressBar(requireContext()))
            .create()
    }
}
