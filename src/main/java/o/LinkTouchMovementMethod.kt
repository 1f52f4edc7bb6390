/*
 * Handles touches on DreamUrlSpan links by remembering which span a finger went down on and when,
 * then deciding on release. Each event finds its span through spanAt. A release on the same span
 * calls notifyUrl if held for at least the long-press timeout, otherwise onClick. getInstance
 * hands out one shared instance, so every TextView using it shares the pressed state.
 */
package o

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.app.dream11.ui.DreamUrlSpan

/** Link movement where a long press on a link (DreamUrlSpan) selects it instead of opening it. */
class LinkTouchMovementMethod private constructor() : LinkMovementMethod() {
    private var pressedSpan: DreamUrlSpan? = null
    private var pressedAt = 0L

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val span = spanAt(widget, buffer, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = span
                // The down time is compared with the release time. For example, down at 1000 ms
                // and up at 1600 ms with a 500 ms timeout counts as a long press.
                pressedAt = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                val pressed = pressedSpan
                pressedSpan = null
                // This is an identity check, so releasing on a different link, or off any link,
                // fires neither action.
                if (pressed != null && pressed === span) {
                    if (event.eventTime - pressedAt >= ViewConfiguration.getLongPressTimeout()) pressed.notifyUrl()
                    else pressed.onClick(widget)
                    Selection.removeSelection(buffer)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> pressedSpan = null
        }
        // Every event over a link is consumed even when no action fires; only touches off links
        // reach the base class.
        return span != null || super.onTouchEvent(widget, buffer, event)
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): DreamUrlSpan? {
        val layout = widget.layout ?: return null
        // Removes padding and adds scroll to turn view coordinates into layout coordinates.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, DreamUrlSpan::class.java).firstOrNull()
    }

    companion object {
        private val sharedInstance by lazy { LinkTouchMovementMethod() }

        @JvmStatic
        fun getInstance(): LinkTouchMovementMethod = sharedInstance
    }
}
