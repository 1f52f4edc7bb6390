package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** A text field that starts with a fixed prefix (a country code, say), which the text without it leaves out. */
class PreFixEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private val prefix: String

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PreFixEditText)
        prefix = attributes.getString(R.styleable.PreFixEditText_prefixText).orEmpty()
        attributes.recycle()
        if (text.isNullOrEmpty()) setText(prefix)
    }

    /** What was typed after the prefix. */
    fun getNonPreFixTxt(): String = text.toString().removePrefix(prefix).trim()
}
