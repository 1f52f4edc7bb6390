/*
 * Shows the amount input, prefilled and possibly locked from the flow's AddCashDisplayModel. On
 * Add it validates the typed amount and starts the payment flow with that amount and the model's
 * transaction data.
 */
package com.app.dream11.payment.amountSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.payment.amountSelection.offers.AddCashDisplayModel
import common.PaymentFlowStates

/**
 * The add-cash screen's first step (AMOUNT_SELECTION): the amount to add, filled in from the flow's display model
 * when it names one. Add goes on to the payment options for that amount.
 */
class AmountSelectionFragment : BaseFragment() {
    private lateinit var amountInput: EditText

    /**
     * Read from the flow on each access; it is null when the extra is missing or of another type.
     */
    private val displayModel: AddCashDisplayModel?
        get() = flowState?.getExtra(AmountSelectionFlowState.INFO_MODEL) as? AddCashDisplayModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_amount_selection, container, false)
        rootView = view
        amountInput = view.findViewById(R.id.amountInput)
        // Without a display model the input starts empty and editable.
        displayModel?.let { model ->
            if (model.amount >= 0) amountInput.setText(formatAmount(model.amount))
            amountInput.isEnabled = model.isAmountEditable
        }
        view.findViewById<Button>(R.id.addCashButton).setOnClickListener { onAddClicked() }
        setTitle(getString(R.string.add_cash_title))
        return view
    }

    private fun onAddClicked() {
        // Blank, non-numeric, zero or negative input shows the error and starts nothing; for
        // example " 250 " trims to 250.0 and goes on.
        val amount = amountInput.text.toString().trim().toDoubleOrNull()
        if (amount == null || amount <= 0) {
            showError(rootView, "", getString(R.string.add_cash_enter_amount))
            return
        }
        // A null txnData is passed on as it is when there is no display model.
        performFlowOperation(PaymentFlowStates.create(amount, displayModel?.txnData, null, 0.0, ""))
    }

    /**
     * Whole amounts drop the decimal part: 500.0 shows as "500", while 99.5 stays "99.5".
     */
    private fun formatAmount(amount: Double): String =
        if (amount == Math.floor(amount)) amount.toLong().toString() else amount.toString()
}
