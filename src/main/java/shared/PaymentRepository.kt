package shared

import com.app.dream11.model.FlowState
import common.PaymentFlowStates
import io.reactivex.Single

/**
 * The app's side of payments that start from its own screens. A UPI payment to a UPI ID goes on to the payment
 * options for its amount, where the payments SDK's UPI screen takes the UPI ID and sends the collect request.
 */
class PaymentRepository {
    private val trackingData = LinkedHashMap<String, Any?>()

    /** What the payment events carry: the last payment's source, kind and UPI ID. */
    fun getTrackingData(): Map<String, Any?> = trackingData

    fun initiateUpiPayment(amount: String, vpa: String?, paymentType: Int, source: String): Single<FlowState> =
        Single.fromCallable {
            trackingData["source"] = source
            trackingData["paymentType"] = paymentType
            trackingData["vpa"] = vpa
            val value = amount.toDoubleOrNull()
            require(value != null && value > 0) { "Enter a valid amount" }
            require(!vpa.isNullOrBlank() && vpa.contains('@')) { "Enter a valid UPI ID" }
            PaymentFlowStates.create(value, null, null, 0.0, source)
        }
}
