package com.alralin.ui.commons

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** Draws its text in the given typeface (a font of the app's resources) rather than a family by name. */
class CustomTypefaceSpan(familyName: String, private val newType: Typeface) : TypefaceSpan(familyName) {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = newType
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = newType
    }
}
