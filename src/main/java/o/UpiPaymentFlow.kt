package o

import android.content.Intent

/** A UPI payment flow run by UpiActivity: it hands on the UPI app's result, and is dropped with the screen. */
interface UpiPaymentFlow {
    fun handleUpiAppResult(base64Request: String, resultCode: Int, data: Intent?)
    fun dispose()
}
