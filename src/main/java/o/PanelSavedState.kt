/*
 * Pairs panel items and an action bar callback with a transition state that starts at false.
 */
package o

import androidx.compose.animation.core.MutableTransitionState

class PanelSavedState(
    val items: PanelItems,
    val callback: ActionBarCallback,
) {
    val transition = MutableTransitionState(false)
}
