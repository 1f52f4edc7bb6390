package shared

import android.view.Menu
import androidx.fragment.app.Fragment
import com.app.dream11.R

/**
 * The home's toolbar actions for the signed-in menu: the notification centre's action (its icon, and what a tap
 * does), and refreshing the toolbar when the page comes back. Detached and released with the page's view.
 */
class ToolbarActionHandler(
    private var fragment: Fragment?,
    private val icons: ToolbarIconResources,
    private val config: HomeScreenConfig,
) {
    private var menu: Menu? = null

    fun setupMenu(menu: Menu, onNotificationCentre: () -> Unit) {
        this.menu = menu
        menu.findItem(R.id.toolbar_options_notification)?.apply {
            setIcon(icons.notificationIcon)
            setOnMenuItemClickListener {
                onNotificationCentre()
                true
            }
        }
    }

    /** Makes the toolbar's menu again (its items show the current settings and user). */
    fun refreshIcons() {
        fragment?.activity?.invalidateOptionsMenu()
    }

    fun detach() {
        fragment = null
    }

    fun release() {
        menu = null
    }
}
