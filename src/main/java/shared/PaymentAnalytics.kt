/*
 * Builds one "UpiPaymentInitiated" event from the caller's tracking data plus the amount, currency
 * and note, and logs its text form.
 */
package shared

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents

/** The payment screens' analytics events, written to the app's user log. */
object PaymentAnalytics {
    @JvmStatic
    fun trackUpiPayment(trackingData: Map<String, Any?>, amount: Double, currency: String, extraNote: String) {
        val event = NewEvents("UpiPaymentInitiated")
        // Every tracking entry is copied in, null values included.
        trackingData.forEach { (key, value) -> event.addProperty(key, value) }
        event.addProperty("amount", amount).addProperty("currency", currency).addProperty("note", extraNote)
        DreamApplication.instance.log(event.toString())
    }
}
