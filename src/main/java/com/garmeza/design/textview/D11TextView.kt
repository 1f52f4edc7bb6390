package com.garmeza.design.textview

import android.content.Context
import android.graphics.Rect
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.garmeza.design.R
import o.TextCasing

/**
 * A [android.widget.TextView] with following additional features:
 * - Text transformation
 */
public class D11TextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs),
    TransformationMethod {

    /**
     * Caps mode copied from the d11TextCaps attribute; 0 leaves the default transformation method
     * in place, so transform is never consulted.
     */
    private var textCaps = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.D11TextAppearance).apply {
            textCaps = getInt(R.styleable.D11TextAppearance_d11TextCaps, 0)
            if (textCaps != 0) {
                // The view registers itself as its own transformation method, so each displayed
                // text passes through getTransformation and then transform.
                transformationMethod = this@D11TextView
            }
            // Recycling comes after the only read, since the typed array must not be used once
            // returned.
            recycle()
        }
    }

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence =
        transform(source)

    /**
     * Focus changes need no handling because the transformed text depends only on the source text
     * and textCaps.
     */
    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {/* nothing */
    }

    // Caps mode: 1 lowercase, 2 and 3 helper transforms, 4 uppercase, anything else unchanged
    private fun transform(source: CharSequence?): CharSequence =
        when (textCaps) {
            1 -> source.toString().lowercase()
            4 -> source.toString().uppercase()
            3 -> TextCasing.toSentenceCase(source.toString())
            2 -> TextCasing.toTitleCase(source.toString())
            else -> source.toString()
        }
}
