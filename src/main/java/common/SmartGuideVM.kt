package common

import androidx.databinding.ObservableBoolean

/** The smart guide panel of the create-team screen: shown open or closed. */
class SmartGuideVM {
    val expanded = ObservableBoolean(false)

    fun setExpanded(expanded: Boolean) {
        this.expanded.set(expanded)
    }
}
