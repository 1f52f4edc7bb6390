package com.alralin.ui.card

import android.text.Editable
import android.text.TextWatcher
import com.alralin.ui.commons.SecureEditText

/**
 * Watches a CVV field: reports its digits, and is complete at 3 or 4 digits.
 */
abstract class SecureTextWatcher(private val input: SecureEditText) : TextWatcher {

    abstract fun onTextChanged(pin: String)

    fun isComplete(): Boolean = input.text?.length in 3..4

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
