package common

import androidx.databinding.ObservableField

/**
 * The order section under the passes: the pass selected (its id, kind, and the label its order button shows) and
 * where the purchase stands.
 */
class PurchaseSectionViewModel {
    interface Listener {
        fun onClick()
    }

    enum class PurchaseState {
        NO_PASS,
        PASS_SELECTED,
        ORDERING
    }

    private var listener: Listener? = null
    val purchaseState = ObservableField(PurchaseState.NO_PASS)
    val label = ObservableField("")

    var passId: String? = null
        private set
    var passKind: PassKind? = null
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun selectPass(passId: String, passKind: PassKind, label: String) {
        this.passId = passId
        this.passKind = passKind
        this.label.set(label)
        purchaseState.set(PurchaseState.PASS_SELECTED)
    }

    /** The order was placed for the selected pass. */
    fun handleClick() {
        if (purchaseState.get() == PurchaseState.PASS_SELECTED) purchaseState.set(PurchaseState.ORDERING)
    }
}
