package common

/** The add-cash host: the user left the payment flow. */
interface PaymentFlowListener {
    fun onFlowCancelled()
}
