/*
 * Keeps an expiry field in MM/YY form as the user types and reports each change to the subclass.
 * afterTextChanged rewrites the text and derives the month and year. It then decides completeness
 * with notPast against the current calendar month and stores the result that isComplete returns.
 */
package com.alralin.ui.card

import android.text.Editable
import android.text.TextWatcher
import com.alralin.ui.commons.SecureEditText
import java.util.Calendar

/**
 * Formats a card's expiry as MM/YY while it is typed and reports the month and year; the date is
 * complete when the month is 1 to 12 and the month has not passed.
 */
abstract class ExpiryTextWatcher(private val input: SecureEditText) : TextWatcher {
    private var formatting = false
    private var complete = false

    abstract fun onDateChanged(complete: Boolean, month: Int, year: Int)

    fun isComplete(): Boolean = complete

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // formatting is set while the watcher rewrites the text itself, so the nested callback
        // from setText returns at once. A lone slash after two digits is removed, since "12/"
        // formats to "12".
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(4).toString()
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        if (formatted != s.toString()) {
            formatting = true
            input.setText(formatted)
            input.setSelection(formatted.length)
            formatting = false
        }
        val month = digits.take(2).toIntOrNull() ?: 0
        val year = if (digits.length == 4) 2000 + digits.substring(2).toInt() else 0
        complete = digits.length == 4 && month in 1..12 && notPast(month, year)
        onDateChanged(complete, month, year)
    }

    /**
     * Compares months counted from year zero; Calendar.MONTH is zero-based, hence the plus one. In
     * March 2025 current is 2025*12+3, so 02/25 is past and 03/25 still counts.
     */
    private fun notPast(month: Int, year: Int): Boolean {
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return year * 12 + month >= current
    }
}
