package common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** Styled parts of a text. */
object SpanUtils {
    /** The text with its first occurrence of the part in bold. */
    @JvmStatic
    fun bold(text: SpannableString, part: String): CharSequence {
        val start = text.indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
