/*
 * Formats and validates the card number field and fetches the card's BIN details. The watcher
 * regroups each edit in fours and passes the digits to onDigitsChanged, which starts a lookup when
 * the six-digit BIN changes and reports validity on every edit. lookUp reports again once the
 * details arrive. setListener must supply the request and checksum before typing, because lookUp
 * sends them.
 */
package com.alralin.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.nonui.AlraLin
import com.alralin.ui.commons.SecureEditText

/**
 * The card number field: groups the digits in fours, checks the number (length and Luhn check
 * digit), and looks up the card's BIN with the payment server when its first six digits change.
 */
class DPayEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SecureEditText(context, attrs) {

    interface Listener {
        fun onCardInputValidated(isValid: Boolean, isAmex: Boolean)
        fun onBinInfo(binInfo: BinInfo)
        fun onBinCleared()
    }

    private var listener: Listener? = null
    private var base64Request = ""
    private var checksum = ""
    private var addCardOnly = false
    private var bin: String? = null
    private var binInfo: BinInfo? = null
    private var formatting = false

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (formatting || s == null) return
            // Keeps at most 19 digits and drops non-digits, so "4111-1111 1111 1111" becomes "4111
            // 1111 1111 1111". The cursor goes to the end, and formatting stops the nested
            // callback from running again.
            val digits = digits()
            val formatted = digits.chunked(4).joinToString(" ")
            if (formatted != s.toString()) {
                formatting = true
                setText(formatted)
                setSelection(formatted.length)
                formatting = false
            }
            onDigitsChanged(digits)
        }
    }

    init {
        addTextChangedListener(watcher)
    }

    fun setListener(listener: Listener, base64Request: String, checksum: String, isAddCardOnly: Boolean) {
        this.listener = listener
        this.base64Request = base64Request
        this.checksum = checksum
        this.addCardOnly = isAddCardOnly
    }

    fun clearListener() {
        listener = null
    }

    private fun digits(): String = text?.filter { it.isDigit() }?.take(19)?.toString().orEmpty()

    fun isAmex(): Boolean = digits().let { it.startsWith("34") || it.startsWith("37") }

    fun isValid(): Boolean {
        val digits = digits()
        // The valid lengths come from the BIN details when they list any; otherwise they are 12 to
        // 19 digits. Until the lookup answers, the default range applies.
        val lengths = binInfo?.validLength?.takeIf { it.isNotEmpty() } ?: (12..19).toList()
        return digits.length in lengths && luhn(digits)
    }

    private fun onDigitsChanged(digits: String) {
        val newBin = if (digits.length >= 6) digits.substring(0, 6) else null
        // Only a change of BIN clears the old details. A number shorter than six digits clears the
        // BIN and tells the listener.
        if (newBin != bin) {
            bin = newBin
            binInfo = null
            if (newBin == null) listener?.onBinCleared() else lookUp(newBin)
        }
        listener?.onCardInputValidated(isValid(), isAmex())
    }

    private fun lookUp(cardBin: String) {
        val flow = if (addCardOnly) BinDetailsPaymentFlow.addCard else BinDetailsPaymentFlow.normal
        AlraLin.getCard().getBinInfo(base64Request, checksum, cardBin, flow, object : ResponseListener<BinInfo> {
            override fun onEvent(response: Response<BinInfo>) {
                // A response is used only if the BIN has not changed since the request, so a slow
                // answer for an earlier BIN is dropped. Other response types are ignored.
                if (response is Response.Complete && bin == cardBin) {
                    binInfo = response.data
                    listener?.onBinInfo(response.data)
                    listener?.onCardInputValidated(isValid(), isAmex())
                }
            }
        })
    }

    companion object {
        /** The Luhn check: the sum of the digits, every second one from the right doubled, is a multiple of 10. */
        fun luhn(number: String): Boolean {
            var sum = 0
            // Trace for 79927398713: reversed, the odd-position digits 1, 8, 3, 2, 9 become 2, 7,
            // 6, 4, 9 (16 and 18 minus 9). Adding the others' 42 gives 70, so the number passes.
            // An empty number fails.
            number.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return number.isNotEmpty() && sum % 10 == 0
        }
    }
}
