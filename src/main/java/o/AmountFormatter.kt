package o

import java.text.NumberFormat
import java.util.Locale

/** An amount in rupees, grouped the Indian way (1,00,000), with the rupee sign when asked for. */
object AmountFormatter {
    @JvmStatic
    @JvmOverloads
    fun format(amount: Double, withSymbol: Boolean, maxFractionDigits: Int, minFractionDigits: Int = 0): String {
        val format = NumberFormat.getNumberInstance(Locale("en", "IN")).apply {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = minFractionDigits
        }
        return (if (withSymbol) "\u20b9" else "") + format.format(amount)
    }
}
