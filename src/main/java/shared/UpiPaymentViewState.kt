package shared

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** The UPI payment page: the UPI ID typed in, and whether Pay can be tapped (not while a payment starts). */
class UpiPaymentViewState {
    val vpa = ObservableField("")
    val enabled = ObservableBoolean(true)

    fun getInput(): String? = vpa.get()

    fun setEnabled(value: Boolean) = enabled.set(value)
}
