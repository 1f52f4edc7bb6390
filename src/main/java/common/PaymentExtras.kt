package common

/** The keys under which the add-cash flows carry what they hand on to each other. */
object PaymentExtras {
    /** The amount to add. */
    const val AMOUNT = "amount"

    /** The deposit's offer data (PaymentTxnData). */
    const val TXN_DATA = "txn_data"

    /** The kind of payment a UPI payment is made for. */
    const val PAYMENT_TYPE = "payment_type"

    const val CURRENCY = "currency"

    const val EXTRA_NOTE = "extra_note"

    /** The least amount that an offer applies to (the amount sheet of the offers page refuses less). */
    const val MIN_AMOUNT = "min_amount"

    /** The payment offer whose details a sheet shows (PaymentOffer). */
    const val OFFER = "offer"
}
