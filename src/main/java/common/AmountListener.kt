package common

/** A payment page's host: an amount was chosen, with the payment option it is for. */
interface AmountListener {
    fun onAmountSelected(amount: Int, selectedOption: String?)
}
