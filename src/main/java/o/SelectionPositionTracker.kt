/*
 * Reports an EditText's selection indices and the pixel positions of its start and end to a
 * callback. A pre-draw listener does the work, and create and destroy attach and detach that one
 * listener instance. Although it runs before every draw, it only calls back when the selection
 * start, selection end or view height changed since the last report.
 */
package o

import android.os.Build
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.EditText
import kotlin.math.max
import kotlin.math.min

class SelectionPositionTracker(
    private val editText: EditText,
    private val callback: (startIndex: Int, endIndex: Int, startX: Double, startY: Double, endX: Double, endY: Double) -> Unit,
) {
    /**
     * The -1 values cannot match a real view height, so the first pass that has a layout always
     * reports.
     */
    private var lastStart = -1
    private var lastEnd = -1
    private var lastHeight = -1

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val start = editText.selectionStart
            val end = editText.selectionEnd
            val viewHeight = editText.height
            // Without a layout the stored values stay unchanged, so the next pass tries again.
            val text = editText.layout ?: return true
            if (lastStart != start || lastEnd != end || lastHeight != viewHeight) {
                lastStart = start
                lastEnd = end
                lastHeight = viewHeight
                // The selection can run backwards. With start 10 and end 4, the offsets used are 4
                // and 10, but the callback still receives 10 and 4.
                val startOffset = min(start, end)
                val endOffset = max(start, end)
                val startLine = text.getLineForOffset(startOffset)
                val topOffset = text.getLineTop(startLine)
                val textTotalHeight = text.height
                // The cursor drawable's width is only read on API 29 and above; it widens endX.
                val cursorWidth =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        editText.textCursorDrawable?.intrinsicWidth ?: 0
                    } else {
                        0
                    }

                val verticalGravity = editText.gravity and Gravity.VERTICAL_GRAVITY_MASK
                // Holds the top and bottom padding together, which is the space the text cannot
                // use.
                val paddingTop = editText.paddingTop + editText.paddingBottom
                val lineHeightHalf = editText.lineHeight / 2

                // Vertical shift of the text inside the view, depending on its gravity.
                val verticalOffset =
                    if (textTotalHeight <= (viewHeight - paddingTop)) {
                        // Take view height 200, padding total 40 and text height 100, so 160 is
                        // available. Centered text shifts down by 30, bottom-aligned text by 60,
                        // each plus the top padding and half a line.
                        if (verticalGravity == Gravity.CENTER_VERTICAL) {
                            val availableHeight = viewHeight - paddingTop
                            val verticalOffset = (availableHeight - textTotalHeight) / 2
                            editText.paddingTop + verticalOffset + lineHeightHalf
                        } else if (verticalGravity == Gravity.BOTTOM) {
                            val availableHeight = viewHeight - paddingTop
                            val anchorOffset = availableHeight - textTotalHeight
                            editText.paddingTop + anchorOffset + lineHeightHalf
                        } else {
                            editText.paddingTop + lineHeightHalf
                        }
                    } else {
                        // Text taller than the available space ignores gravity.
                        editText.paddingTop + lineHeightHalf
                    }

                val startX = convertCoordinate(text.getPrimaryHorizontal(startOffset))
                // Subtracting scrollY keeps the reported positions on screen as the text scrolls.
                // endY uses the bottom of the end line rather than its top.
                val startY = convertCoordinate((topOffset + verticalOffset - editText.scrollY).toFloat())
                val endLine = text.getLineForOffset(endOffset)
                val endX = convertCoordinate(text.getPrimaryHorizontal(endOffset) + cursorWidth)
                val endY = convertCoordinate((text.getLineBottom(endLine) + verticalOffset - editText.scrollY).toFloat())
                callback(start, end, startX, startY, endX, endY)
            }

            // Returning true lets the draw go ahead.
            return true
        }
    }

    fun create() {
        editText.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun destroy() {
        editText.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }
}
