package shared

/** The UPI payment page's action: Pay. */
interface UpiPaymentHandler {
    fun submitPayment()
}
