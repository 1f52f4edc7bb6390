package common

import android.app.Activity

/** Small checks the screens share. */
object AppUtils {
    /** The activity can still show or dismiss its dialogs (not finishing, not destroyed). */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
