package shared

import com.app.dream11.R

/** The icons of the home's toolbar actions. */
class ToolbarIconResources {
    val notificationIcon: Int = R.drawable.ic_notification
}
