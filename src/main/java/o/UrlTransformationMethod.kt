/*
 * Turns the web addresses in a TextView's text into DreamUrlSpan links. getTransformation copies
 * the text and lets Linkify mark the addresses with URLSpans. It then replaces each URLSpan with a
 * DreamUrlSpan over the same range. The span's onClick goes to onUrlClicked and its onSelect goes
 * to onUrlLongClicked.
 */
package o

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.app.dream11.ui.DreamUrlSpan

/**
 * Shows a text view's web addresses as links (DreamUrlSpan, underlined or not) that report a click and a long press
 * to the view.
 */
class UrlTransformationMethod(
    private val listener: DreamUrlSpan.UrlClickListener,
    private val underline: Boolean,
) : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        // A null source or a view that is not a TextView is returned as it is, since each
        // DreamUrlSpan is given the TextView.
        if (source == null || view !is TextView) return source
        val text = SpannableString(source)
        Linkify.addLinks(text, Linkify.WEB_URLS)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            // The bounds are read before removeSpan because a removed span no longer has a
            // position. For example, a link over 4..19 gets its DreamUrlSpan over 4..19.
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            val link = DreamUrlSpan(span.url, view, underline, object : DreamUrlSpan.UrlListener {
                override fun onSelect(str: String) = listener.onUrlLongClicked(str)
                override fun onClick(str: String) = listener.onUrlClicked(str)
            })
            text.setSpan(link, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    }
}
