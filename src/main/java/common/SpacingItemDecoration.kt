package common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each row of a list: left, top, right and bottom, in pixels. */
class SpacingItemDecoration(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) :
    RecyclerView.ItemDecoration() {
    /** The same, each side given as a dimension resource (0: none). */
    constructor(context: Context?, leftRes: Int, topRes: Int, rightRes: Int, bottomRes: Int) :
        this(px(context, leftRes), px(context, topRes), px(context, rightRes), px(context, bottomRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }

    private companion object {
        fun px(context: Context?, res: Int): Int = if (res == 0 || context == null) 0 else context.resources.getDimensionPixelOffset(res)
    }
}
