package common

import com.app.dream11.model.FlowState
import com.app.dream11.payment.EventMeta
import com.app.dream11.payment.amountSelection.PaymentTxnData
import com.app.dream11.payment.deposit.listingpage.DepositListingPageFlowState

/** The flows of the add-cash screen. */
object PaymentFlowStates {
    /**
     * The payment options for the amount (PAYMENTOPTIONS). The listing page reads the amount and the deposit's offer
     * data; the event meta, entry fee and source that the callers pass go no further.
     */
    @JvmStatic
    fun create(amount: Double, txnData: PaymentTxnData?, eventMeta: EventMeta?, entryFee: Double, source: String): FlowState =
        DepositListingPageFlowState(amount, txnData)
}
