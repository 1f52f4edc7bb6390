package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A space (in pixels) after each row of a list, or after each column of a horizontal one. */
class SpaceItemDecoration(private val space: Int, private val horizontal: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
