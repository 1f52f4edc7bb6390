package com.alralin.ui.commons

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with one linked part (start to end, in the link colour); a tap on it goes to the listener. A text given in the
 * layout is linked whole until the screen links a part of it.
 */
class HyperLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface OnHyperLinkedTextViewClickListener {
        fun onClick()
    }

    private var listener: OnHyperLinkedTextViewClickListener? = null

    init {
        if (text.isNotEmpty()) setHyperLinkedText(text.toString(), 0, text.length, currentTextColor)
    }

    fun setOnHyperLinkedTextViewClickListener(listener: OnHyperLinkedTextViewClickListener?) {
        this.listener = listener
    }

    fun setHyperLinkedText(text: String, start: Int, end: Int, linkColor: Int) {
        val spannable = SpannableString(text)
        if (start in 0..end && end <= text.length) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = true
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
