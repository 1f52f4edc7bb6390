/*
 * Shows text whose links react to touch, and passes link clicks and long clicks to a listener.
 * Links are underlined unless an attribute or setter turns this off.
 */
package com.app.dream11.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.MotionEvent
import com.app.dream11.R
import o.LinkTouchMovementMethod
import o.UrlTransformationMethod

class LinkableCustomTextView : CustomTextView, DreamUrlSpan.UrlClickListener {

    private var linkClickListener: OnLinkClickListener? = null
    private var underlineLinks: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LinkableCustomTextView)
        try {
            underlineLinks = a.getBoolean(0, true)
        } finally {
            a.recycle()
        }
        // Only this constructor applies the link settings; with the plain constructor, callers
        // must call applyLinkSettings.
        applyLinkSettings()
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener?) {
        this.linkClickListener = listener
    }

    /**
     * The flag is read only when applyLinkSettings builds the transformation method, so call it
     * again after changing this.
     */
    fun setUnderlineLinks(underlineLinks: Boolean) {
        this.underlineLinks = underlineLinks
    }

    fun applyLinkSettings() {
        isFocusableInTouchMode = true
        setTextIsSelectable(true)
        transformationMethod = UrlTransformationMethod(this, underlineLinks)
        movementMethod = LinkTouchMovementMethod.getInstance()
    }

    /**
     * Only Spannable text is passed to the movement method; other text returns false without
     * calling the base handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return (text as? Spannable)?.run {
            return movementMethod?.onTouchEvent(this@LinkableCustomTextView, this, event) ?: false
        } ?: kotlin.run {
            false
        }
    }

    /**
     * If no listener is set, clicks are dropped.
     */
    override fun onUrlClicked(url: String) {
        linkClickListener?.onUrlLinkClicked(url)
    }

    override fun onUrlLongClicked(url: String) {
        linkClickListener?.onUrlLinkLongClicked(url)
    }

    interface OnLinkClickListener {
        fun onUrlLinkClicked(url: String)
        fun onUrlLinkLongClicked(url: String)
    }

}
