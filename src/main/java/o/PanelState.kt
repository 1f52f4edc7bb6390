/*
 * Holds a Compose-observable selected panel value alongside a PanelController, and exposes derived
 * states for whether updates may proceed and for the controller's width and height. snapTo and
 * animateTo forward to the controller unless both its target and current values equal the default;
 * in that case only the local selection changes.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class PanelState(@JvmField val initial: PanelValue, private val callback: PanelController) {
    /**
     * Backed by Compose snapshot state, so reads inside derivedStateOf or composition are tracked
     * and recompute when it changes.
     */
    private val selected: MutableState<PanelValue> = mutableStateOf(initial)

    // True while the selection matches the controller's current value and no animation is running
    @JvmField
    val canUpdate: State<Boolean> = derivedStateOf {
        update() == setValue() && !callback.animation().isRunning()
    }
    @JvmField
    val width: State<Float> = derivedStateOf {
        callback.width()
    }
    @JvmField
    val height: State<Float> = derivedStateOf {
        callback.height()
    }

    fun getCallback(): PanelController {
        return this.callback
    }

    val selectedValue: PanelValue
        get() {
            return this.selected.value
        }

    fun setSelectedValue(bulbAttributes: PanelValue) {
        this.selected.value = bulbAttributes
    }

    fun update(): PanelValue {
        return selectedValue
    }

    fun setValue(): PanelValue {
        return this.callback.currentValue()
    }

    fun snapTo(bulbAttributes: PanelValue) {
        // Example: with the controller's target and current both at the default, a snap updates
        // only selected and leaves the controller untouched.
        if (this.callback.targetValue() != PanelValue.defaultValue() || this.callback.currentValue() != PanelValue.defaultValue()) {
            this.callback.setValue(bulbAttributes)
        } else {
            setSelectedValue(bulbAttributes)
        }
    }

    suspend fun animateTo(bulbAttributes: PanelValue) {
        if (this.callback.targetValue() != PanelValue.defaultValue() || this.callback.currentValue() != PanelValue.defaultValue()) {
            this.callback.animateTo(bulbAttributes)
        } else {
            setSelectedValue(bulbAttributes)
        }
    }
}
