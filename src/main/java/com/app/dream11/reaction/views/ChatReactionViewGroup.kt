/*
 * Builds a chat reaction bar: one backdrop view plus one ChatReactionView per config entry, each
 * added as a child, with item taps forwarded to reactionListener. showAt stores the raw touch
 * point as the anchor and the requested alignment, then reruns onSizeChanged to recompute offsets
 * before showing the bar and dispatching a Shown event. The alignment stays in effect for later
 * size changes.
 */
package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.reaction.ChatReactionView
import o.ReactionConfig
import o.ReactionEvent
import kotlin.math.max
import kotlin.math.roundToInt

class ChatReactionViewGroup(
    context: Context,
    config: ReactionConfig,
    private val leftOffset: Int,
    private val endMargin: Int,
    private val anchorGap: Int,
    private val fallbackOffset: Int
) : ReactionViewGroup(context, config, leftOffset, anchorGap, fallbackOffset) {
    private val itemPadding = context.resources.getDimensionPixelSize(R.dimen.d11_space_03)

    private var overlayHeight = 0

    private val backdropView = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(reactionWidth, backdropHeight)
        setBackgroundResource(R.drawable.bg_chat_reaction)
        id = -181203708
        elevation = resources.getDimensionPixelSize(R.dimen.d11_size_03).toFloat()
        this@ChatReactionViewGroup.addView(this)
    }
    private val reactions = config.values.map { item ->
        ChatReactionView(context, item) { reactionListener?.invoke(it) }.apply {
            layoutParams = ViewGroup.LayoutParams(reactionSize, reactionSize)
            setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
            id = item.key.hashCode()
            this@ChatReactionViewGroup.addView(this)
        }
    }

    private var alignment: ChatReactionAlignment = ChatReactionAlignment.LEFT
    private val arrowOffset = resources.getDimensionPixelOffset(R.dimen.d11_size_07)
    /**
     * Only matters when totalHeight lies between backdropHeight and backdropHeight plus
     * arrowOffset; turning it off sends that case to the last branch.
     */
    private var addVerticalOffset = true
    fun setAddVerticalOffset(add: Boolean) {
        addVerticalOffset = add
    }
    init {
        setPadding(
            resources.getDimensionPixelSize(R.dimen.d11_space_03),
            0,
            resources.getDimensionPixelSize(R.dimen.d11_space_03),
            resources.getDimensionPixelSize(R.dimen.d11_space_03)
        )
        clipToPadding = false
        setOnTouchListener(null)
        isTouchPassthrough = false
    }
    override fun barHeight(): Int = overlayHeight

    override fun backdrop(): View = backdropView

    override fun reactionViews(): List<ChatReactionView> = reactions


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val horizontalOffset = when (alignment) {
            ChatReactionAlignment.LEFT -> leftOffset
            ChatReactionAlignment.CENTER -> {
                // Centers the bar, for example w 1000 and reactionWidth 600 give 200; a bar wider
                // than the view is clamped to 0.
                val center = (w - reactionWidth) / 2
                max(0, center)
            }
            ChatReactionAlignment.RIGHT -> {
                // Right-aligns the bar inside endMargin, for example 1000 - 600 - 40 = 360,
                // clamped to 0.
                max(0, w - reactionWidth - endMargin)
            }
        }
        horizontalOffset(horizontalOffset)
        // Whichever branch below runs calls verticalOffset again after this call.
        verticalOffset(anchorPoint.y - anchorGap - backdropHeight)
        // With backdropHeight 100 and arrowOffset 50, a totalHeight of 80 takes the first branch.
        // A totalHeight of 120 uses fallbackOffset when addVerticalOffset is true, otherwise 70.
        if (totalHeight < backdropHeight) {
            verticalOffset(anchorPoint.y + arrowOffset - anchorGap)
        } else {
            if (addVerticalOffset && totalHeight < (backdropHeight + arrowOffset)) {
                verticalOffset(fallbackOffset)
            } else {
                verticalOffset(totalHeight - arrowOffset)
            }
        }
    }

    fun showAt(event: MotionEvent, alignment: ChatReactionAlignment) {
        // Anchor the bar at the raw touch position on screen
        anchorPoint(Point(event.rawX.roundToInt(), event.rawY.roundToInt()))
        spacing = spacing
        this.alignment = alignment
        // Alignment and anchor must be set first, since this reruns the offset logic using the
        // current width and height as both old and new size.
        onSizeChanged(width, height, width, height)
        visibility = View.VISIBLE
        dispatchEvent(
            ReactionEvent.Shown.Position(
                backdropHeight to 0
            )
        )
    }
}
