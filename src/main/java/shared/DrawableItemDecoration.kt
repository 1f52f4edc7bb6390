package shared

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider (the drawable, its height) under each row of a vertical list but the last, inset at its start and end. */
class DrawableItemDecoration @JvmOverloads constructor(
    private val divider: Drawable,
    private val startInset: Int = 0,
    private val endInset: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft + startInset, top, parent.width - parent.paddingRight - endInset,
                top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
