package common

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

/**
 * The wallet popup of the native home's toolbar: the overlay (inflated from the home's balance stub, under its id in
 * the container) shows under the wallet icon and goes with a tap on it. A failure to show it goes to onError.
 */
class WalletBalancePopup(
    private val activity: Activity,
    private val container: ViewGroup,
    private val overlayId: Int,
    private val onError: (Throwable) -> Unit,
) {
    private val overlay: View? get() = container.findViewById(overlayId) ?: activity.findViewById(overlayId)

    fun show(menuItem: MenuItem) {
        val view = overlay
        if (view == null) {
            onError(IllegalStateException("The wallet overlay is not in the layout"))
            return
        }
        view.contentDescription = menuItem.title
        view.setOnClickListener { hide() }
        view.visibility = View.VISIBLE
        BalanceLoadTrace.finish()
    }

    fun hide() {
        overlay?.visibility = View.GONE
    }

    fun isShowing(): Boolean = overlay?.visibility == View.VISIBLE
}
