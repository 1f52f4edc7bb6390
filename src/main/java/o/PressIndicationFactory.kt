/*
 * Draws overlay rectangles on a component while it is pressed, hovered or focused. create gives
 * each interaction source a new node that carries the factory's three colours. Once attached, the
 * node collects the source's interactions in its coroutine scope, keeps a counter per kind and
 * turns the counters into three flags. A change in any flag requests a redraw, and draw paints the
 * content and then each active overlay.
 */
package o

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

class PressIndicationFactory : IndicationNodeFactory {
    private var pressedColor: Color = Color(0UL)
    private var hoverColor: Color = Color(0UL)
    private var focusedColor: Color = Color(0UL)

    class PressIndicationNode(
        private val interactionSource: InteractionSource,
        private val hoverColor: Color,
        private val pressedColor: Color,
        private val focusedColor: Color
    ) : Modifier.Node(), DrawModifierNode {
        // These flags are read by draw and written only by the collector that onAttach starts.
        private var isPressed = false
        private var isHovered = false
        private var isFocused = false

        override fun onAttach() {
            coroutineScope.launch {
                // Counting lets overlapping interactions of one kind nest: two presses and one
                // release leave pressCount at 1, so the overlay stays.
                var pressCount = 0
                var hoverCount = 0
                var focusCount = 0
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> ++pressCount
                        is PressInteraction.Release -> --pressCount
                        is PressInteraction.Cancel -> --pressCount
                        is HoverInteraction.Enter -> ++hoverCount
                        is HoverInteraction.Exit -> --hoverCount
                        is FocusInteraction.Focus -> ++focusCount
                        is FocusInteraction.Unfocus -> --focusCount
                    }
                    // Only a real flag change calls invalidateDraw, so events that leave the state
                    // as it was cause no redraw.
                    var invalidate = false
                    val pressed = pressCount > 0
                    if (isPressed != pressed) {
                        isPressed = pressed
                        invalidate = true
                    }
                    val hovered = hoverCount > 0
                    if (isHovered != hovered) {
                        isHovered = hovered
                        invalidate = true
                    }
                    val focused = focusCount > 0
                    if (isFocused != focused) {
                        isFocused = focused
                        invalidate = true
                    }
                    if (invalidate) {
                        invalidateDraw()
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            // Content is drawn first, then the pressed, hovered and focused overlays in that
            // order, so a later overlay paints over an earlier one when several are active.
            drawContent()
            if (isPressed) {
                drawRect(pressedColor, size = size)
            }
            if (isHovered) {
                drawRect(hoverColor, size = size)
            }
            if (isFocused) {
                drawRect(focusedColor, size = size)
            }
        }
    }

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // The arguments follow the constructor's order of hover, pressed, focused.
        return PressIndicationNode(interactionSource, hoverColor, pressedColor, focusedColor)
    }

    override fun equals(other: Any?): Boolean {
        // Only this same instance counts as equal, and the constant hash stays consistent with
        // that rule.
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }
}
