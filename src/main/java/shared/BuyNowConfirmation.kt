package shared

import androidx.databinding.ObservableField
import com.app.dream11.contest.buypass.BuyNowFlowState

/** A page that hears the answer of a dialog it opened (the buy-now confirmation: 102 confirmed, 103 cancelled). */
interface DialogResultListener {
    fun onDialogResult(resultCode: Int)
}

/**
 * The buy-now confirmation's model: the pass, its price, the cash bonus that pays part of it and what is left to pay,
 * from the dialog's flow; its buttons go to the dialog (confirm, cancel, the cash bonus's explanation).
 */
class BuyNowConfirmationViewModel(private val callback: Callback) {
    val passName = ObservableField("")
    val price = ObservableField("")
    val cashBonus = ObservableField("")
    val amountToPay = ObservableField("")

    fun setFlowState(flowState: BuyNowFlowState) {
        passName.set(flowState.passName)
        price.set(flowState.currencySymbol + flowState.price)
        cashBonus.set(if (flowState.cashBonusUsed > 0) "-" + flowState.currencySymbol + flowState.cashBonusUsed else "")
        amountToPay.set(flowState.currencySymbol + flowState.amountToPay)
    }

    fun onConfirmClicked() = callback.onConfirm()

    fun onCancelClicked() = callback.onCancel()

    fun onCashBonusInfoClicked() = callback.showCashBonusTooltip()

    interface Callback {
        fun onCancel()

        fun onConfirm()

        fun showCashBonusTooltip()
    }
}
