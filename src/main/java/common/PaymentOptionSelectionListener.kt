package common

/** The add-cash host: a payment option was chosen for an amount, with the gateway's message for it. */
interface PaymentOptionSelectionListener {
    fun onPaymentOptionSelected(amount: Int, pgMessage: String)
}
