package common

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * The app's resources for presenters and page models, which hold no context of their own: strings (formatted),
 * colours, dimensions, drawables and styled text.
 */
open class ResourceProvider(context: Context) : shared.IResourceProvider {
    private val context: Context = context.applicationContext ?: context

    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** A text the backend sends, in the app's current language (it comes translated: shown as it is). */
    fun getLocalizedText(text: String?): String = text.orEmpty()

    /** The string in the app's current language (the context follows the chosen locale). */
    fun getLocalizedString(id: Int, vararg args: Any?): String = getString(id, *args)

    fun getQuantityString(id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /** A colour, under the name the chat's page models call it by. */
    fun color(id: Int): Int = getColor(id)

    /** A string, under the name the chat list reads it by. */
    fun string(id: Int): String = getString(id)

    fun getDimension(id: Int): Float = context.resources.getDimension(id)

    fun getInteger(id: Int): Int = context.resources.getInteger(id)

    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    fun fromHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The text with each styled part (found by its text) bold, coloured and clickable as the part asks. */
    fun getSpannedText(text: CharSequence, spans: List<StyledSpan>): CharSequence {
        val spannable = SpannableString(text)
        spans.forEach { styled ->
            val start = text.indexOf(styled.span)
            if (start < 0) return@forEach
            val end = start + styled.span.length
            styled.fontStyle?.let { spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            styled.textColor?.let {
                spannable.setSpan(ForegroundColorSpan(getColor(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            styled.clickHandler?.let { onClick ->
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /** The text with each part styled: bold where a bold font is named, in its colour, underlined where asked. */
    fun getString(text: String, parts: List<TextPart>): CharSequence {
        val spannable = SpannableString(text)
        parts.forEach { part ->
            val start = text.indexOf(part.part)
            if (start < 0) return@forEach
            val end = start + part.part.length
            if (part.fontStyleId != null && context.getString(part.fontStyleId).contains("Bold", ignoreCase = true)) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            part.textColorId?.let {
                spannable.setSpan(ForegroundColorSpan(getColor(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (part.underline) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** The string with the spans that SpanFactory made applied over their ranges. */
    fun applySpan(string: String, spannable: SpanFactory.AppliedSpan): CharSequence {
        val text = SpannableString(string)
        val end = minOf(spannable.end, string.length)
        val start = minOf(spannable.start, end)
        spannable.spans.forEach { text.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return text
    }
}

/** A part of a text ([span], found in [message]) to be styled: its font (a bold font name), colour and click. */
class StyledSpan(
    val message: CharSequence,
    val span: String,
    val fontStyle: Int? = null,
    val textColor: Int? = null,
    val clickHandler: (() -> Unit)? = null,
)

/** A range of a text and how it is to look: bold when a font is named, a colour (as a colour value), underlined. */
class TextSpan(
    val text: String,
    val start: Int,
    val end: Int,
    val fontStyle: Int?,
    val textColor: Int?,
    val clickHandler: (() -> Unit)?,
    val underlined: Boolean = false,
)

/** Turns a [TextSpan] into the Android spans that draw it. */
object SpanFactory {
    class AppliedSpan(val start: Int, val end: Int, val spans: List<Any>)

    fun createSpan(span: TextSpan): AppliedSpan = AppliedSpan(span.start, span.end, buildList {
        if (span.underlined) add(UnderlineSpan())
        if (span.fontStyle != null) add(StyleSpan(Typeface.BOLD))
        span.textColor?.let { add(ForegroundColorSpan(it)) }
        span.clickHandler?.let { onClick -> add(object : ClickableSpan() { override fun onClick(widget: View) = onClick() }) }
    })
}

/** Joins styled pieces of text. */
object SpanHelper {
    fun append(vararg parts: CharSequence): CharSequence = SpannableStringBuilder().apply { parts.forEach { append(it) } }

    /** The text in bold (the font that [fontName] names is the app's bold face). */
    fun bold(text: String, fontName: Int): CharSequence =
        SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** A part of a text (found by its text) to be styled: its font (a bold or regular font name), colour and underline. */
class TextPart(
    val text: String,
    val part: String,
    val fontStyleId: Int? = null,
    val textColorId: Int? = null,
    val underline: Boolean = false,
)
