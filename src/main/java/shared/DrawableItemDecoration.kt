/*
 * Reserves space for dividers in a vertical RecyclerView and draws them there. getItemOffsets
 * leaves the divider's height under each row except the last. It also leaves room above row 0 for
 * first and below the last row for last. onDraw paints each drawable into that room, inset by the
 * list's padding plus the start and end insets. Only the resource-id constructor sets first and
 * last.
 */
package shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A divider (the drawable, its height) under each row of a vertical list but the last, inset at its start and end. */
class DrawableItemDecoration @JvmOverloads constructor(
    private val divider: Drawable,
    private val startInset: Int = 0,
    private val endInset: Int = 0,
) : RecyclerView.ItemDecoration() {
    /**
     * Null unless set by the resource-id constructor; when null, no top or bottom drawable is laid
     * out or drawn.
     */
    private var first: Drawable? = null
    private var last: Drawable? = null

    /** The list's drawables by id: [first] above the first row, [divider] between rows, [last] under the last row. */
    constructor(context: Context?, first: Int, divider: Int, last: Int, inset: Int) :
        this(ContextCompat.getDrawable(context!!, divider)!!, inset, inset) {
        this.first = ContextCompat.getDrawable(context, first)
        this.last = ContextCompat.getDrawable(context, last)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION, which would otherwise pass the position check.
        // With 5 items, rows 0 to 3 get the divider's height below them.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
        if (position == 0) first?.let { outRect.top = it.intrinsicHeight }
        // For the last row, the bottom offset is the last drawable's height, where there is one.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) last?.let { outRect.bottom = it.intrinsicHeight }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Child indexes count the rows on screen, not adapter positions, so the lowest visible row
        // gets no divider here.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft + startInset, top, parent.width - parent.paddingRight - endInset,
                top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
        val left = parent.paddingLeft + startInset
        val right = parent.width - parent.paddingRight - endInset
        // The first drawable shows only when the top child is adapter position 0, that is, when
        // the list is scrolled to its top.
        parent.getChildAt(0)?.takeIf { parent.getChildAdapterPosition(it) == 0 }?.let { child ->
            first?.let { it.setBounds(left, child.top - it.intrinsicHeight, right, child.top); it.draw(canvas) }
        }
        // The last drawable shows only when the bottom child on screen is the adapter's final
        // item.
        parent.getChildAt(parent.childCount - 1)?.takeIf { parent.getChildAdapterPosition(it) == state.itemCount - 1 }?.let { child ->
            last?.let { it.setBounds(left, child.bottom, right, child.bottom + it.intrinsicHeight); it.draw(canvas) }
        }
    }
}
