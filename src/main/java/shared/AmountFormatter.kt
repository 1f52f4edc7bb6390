package shared

import java.util.Locale

/** An amount as the payment screens show and send it: two decimals. */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Double): String = String.format(Locale.US, "%.2f", amount)
}
