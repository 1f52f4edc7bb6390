package common

/** The add-cash host: a payment has ended (and whether to thank the user for it). */
interface PaymentCompletionListener {
    fun onPaymentCompleted(showThankYouPopus: Boolean)
}
