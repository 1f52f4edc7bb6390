/*
 * Draws a rounded-rectangle outline around a component while it has focus, as a Compose
 * indication. The factory passes its padding, corner radius, color and stroke width to each node
 * it creates. Once attached, a node collects focus interactions, keeps a focused flag and asks for
 * a redraw only when that flag flips. The content is drawn first, and the outline is stroked over
 * it only while focused.
 */
package o

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Indicates focus that represents the state with a border.
 */
class FocusIndication : IndicationNodeFactory {

    /**
     * How far the outline extends past each edge; it is resolved per side against the layout
     * direction at draw time.
     */
    private var padding: PaddingValues = PaddingValues(0.dp)

    private var cornerRadius: Dp = 0.dp

    private var color: Color = Color(0UL)

    private var strokeWidth: Dp = 0.dp

    /**
     * The class that implements focus.
     * Manages changes to the [InteractionSource] and requests draws when the focus changes.
     *
     * @property focused `true` whenever the component associated to this node is in focused
     * state, `false` otherwise.
     */
    class FocusIndicationNode(
        private val interactionSource: InteractionSource,
        private val color: Color,
        private val strokeWidth: Dp,
        private val padding: PaddingValues,
        private val cornerRadius: Dp
    ) : DrawModifierNode, Modifier.Node() {
        /**
         * Written by the interaction collector and read in draw; it starts false, so nothing is
         * outlined until a Focus interaction arrives.
         */
        private var focused = false

        override fun onAttach() {
            super.onAttach()
            // The node's coroutineScope is tied to attachment, so collection stops on detach;
            // interactions other than Focus and Unfocus are ignored.
            coroutineScope.launch {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is FocusInteraction.Focus -> {
                            // A repeated Focus while already focused causes no redraw.
                            if (!focused) {
                                focused = true
                                invalidateDraw()
                            }
                        }

                        is FocusInteraction.Unfocus -> {
                            if (focused) {
                                focused = false
                                invalidateDraw()
                            }
                        }
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            if (focused) {
                val radius = cornerRadius.toPx()
                val strokeWidthPx = strokeWidth.toPx()
                val paddingTop = padding.calculateTopPadding().toPx()
                val paddingBottom = padding.calculateBottomPadding().toPx()
                val paddingStart = padding
                    .calculateStartPadding(layoutDirection)
                    .toPx()
                val paddingEnd = padding.calculateEndPadding(layoutDirection).toPx()
                // The rectangle grows by the padding and shifts up and left; a 100 by 40 px
                // component with 4 px padding on every side gives a rectangle at (-4, -4) of size
                // 108 by 48, outside the component's own bounds.
                val w = size.width + paddingStart + paddingEnd
                val h = size.height + paddingTop + paddingBottom
                val offset = Offset(-paddingStart, -paddingTop)
                val path = Path()
                path.addRoundRect(
                    RoundRect(Rect(offset = offset, size = Size(w, h)), CornerRadius(radius))
                )

                // Only the border is stroked, so the content underneath stays visible.
                drawPath(path, color, style = Stroke(strokeWidthPx))
            }
        }
    }

    /**
     * Creates an instance of [FocusIndicationNode] to represent the focus of a component,
     * based on a [interactionSource].
     */
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        FocusIndicationNode(
            interactionSource = interactionSource,
            color = color,
            strokeWidth = strokeWidth,
            padding = padding,
            cornerRadius = cornerRadius
        )

    /**
     * Equality is by identity, so two factories are never equal unless they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return (other === this)
    }

    /**
     * A constant hash stays consistent with identity equality.
     */
    override fun hashCode(): Int = -1
}
