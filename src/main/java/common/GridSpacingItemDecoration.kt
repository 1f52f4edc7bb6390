package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid list: [spacing] pixels between columns (and at the outer edges with
 * [includeEdge]), and between rows with [includeVertical]. A cell that spans the whole row (a header) gets none.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeVertical: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = manager.spanCount
        val lookup = manager.spanSizeLookup
        if (lookup.getSpanSize(position) >= spans) return
        val column = lookup.getSpanIndex(position, spans)
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spans
            outRect.right = (column + 1) * spacing / spans
        } else {
            outRect.left = column * spacing / spans
            outRect.right = spacing - (column + 1) * spacing / spans
        }
        if (includeVertical) outRect.bottom = spacing
    }
}
