// Stand-in for the reactions library's views (a reaction's picture and the bar that holds them), which the app keeps
// under its own package and which are in no file; the library is not served. The bar lays out its backdrop and its
// reactions in a row at the offsets set, tells its listener of the reaction tapped, and its events of it shown.
package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import o.Reaction
import o.ReactionConfig
import o.ReactionEvent

/** One reaction's picture in the bar. */
open class ReactionView(context: Context, val reaction: Reaction) : AppCompatImageView(context)

/**
 * The bar of reactions shown over a screen at an anchor point: its backdrop and reactions in a row, placed at the
 * horizontal and vertical offsets its subclass sets (the room it has is its height).
 */
abstract class ReactionViewGroup(
    context: Context,
    val config: ReactionConfig,
    private val leftOffset: Int,
    private val anchorGap: Int,
    private val fallbackOffset: Int,
) : ViewGroup(context) {
    val reactionSize: Int = (40 * resources.displayMetrics.density).toInt()
    var spacing: Int = (4 * resources.displayMetrics.density).toInt()
    val reactionWidth: Int get() = config.values.size * (reactionSize + spacing) + spacing
    val backdropHeight: Int get() = reactionSize + 2 * spacing
    var reactionListener: ((Reaction) -> Unit)? = null
    var eventListener: ((ReactionEvent) -> Unit)? = null
    var isTouchPassthrough: Boolean = true

    private var anchor = Point()
    private var barLeft = leftOffset
    private var barTop = 0

    val anchorPoint: Point get() = anchor

    /** The room the bar is shown in (the view's height). */
    val totalHeight: Int get() = height

    fun anchorPoint(point: Point) {
        anchor = point
    }

    fun horizontalOffset(offset: Int) {
        barLeft = offset
        requestLayout()
    }

    fun verticalOffset(offset: Int) {
        barTop = offset
        requestLayout()
    }

    fun dispatchEvent(event: ReactionEvent) {
        eventListener?.invoke(event)
    }

    abstract fun barHeight(): Int

    abstract fun backdrop(): View

    abstract fun reactionViews(): List<ReactionView>

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        backdrop().measure(MeasureSpec.makeMeasureSpec(reactionWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(backdropHeight, MeasureSpec.EXACTLY))
        reactionViews().forEach {
            it.measure(MeasureSpec.makeMeasureSpec(reactionSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(reactionSize, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        backdrop().layout(barLeft, barTop, barLeft + reactionWidth, barTop + backdropHeight)
        reactionViews().forEachIndexed { index, view ->
            val x = barLeft + spacing + index * (reactionSize + spacing)
            view.layout(x, barTop + spacing, x + reactionSize, barTop + spacing + reactionSize)
        }
    }
}
