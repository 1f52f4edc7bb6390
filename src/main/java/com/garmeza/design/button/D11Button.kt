/*
 * Material button that can change the casing of its shown text by acting as its own
 * TransformationMethod, with the casing chosen by the d11TextCaps style attribute.
 */
package com.garmeza.design.button

import android.content.Context
import android.graphics.Rect
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import com.garmeza.design.R
import com.google.android.material.button.MaterialButton
import java.util.Locale
import o.TextCasing

class D11Button : MaterialButton, TransformationMethod {
    private var textCaps = 0

    /**
     * Reads d11TextCaps from the D11TextAppearance styleable, defaulting to 0. Only a nonzero
     * value installs this button as the transformation method, so 0 leaves the text untouched, and
     * the typed array is recycled once read.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val a = context.obtainStyledAttributes(attr, R.styleable.D11TextAppearance)
        textCaps = a.getInt(R.styleable.D11TextAppearance_d11TextCaps, 0)
        if (textCaps != 0) {
            transformationMethod = this
        }
        a.recycle()
    }

    /**
     * Each time the text is shown it passes through transform, so the stored text keeps its
     * original casing.
     */
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return transform(source)
    }

    // textCaps: 1 lower case, 4 upper case, 2 and 3 custom casing; any other value keeps the text.
    private fun transform(source: CharSequence?): CharSequence {
        when (textCaps) {
            1 -> return source.toString().lowercase(Locale.getDefault())
            2 -> return TextCasing.toTitleCase(source.toString())
            3 -> return TextCasing.toSentenceCase(source.toString())
            4 -> return source.toString().uppercase(Locale.getDefault())
        }
        return source.toString()
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
}
