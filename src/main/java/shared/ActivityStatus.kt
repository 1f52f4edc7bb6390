package shared

import android.app.Activity

/** Whether a screen is still there to show something on. */
object ActivityStatus {
    @JvmStatic
    fun isActive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
