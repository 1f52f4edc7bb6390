/*
 * Drops the whole inserted text when the field is empty or null and that text starts with
 * whitespace, so pasting " Team" adds nothing. All other input passes unchanged.
 */
package com.app.dream11.chat.groups

import android.text.InputFilter
import android.text.Spanned

class GroupNameFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        // Reject leading whitespace while the field is still empty
        if (dest?.isEmpty() != false && source.isNotEmpty()) {
            if (source[0].isWhitespace()) {
                return  ""
            }
        }

        return source
    }
}
