package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Small screen helpers of the onboarding pages. */
object AppHelper {
    /** Shows the lines in a dialog under the title (closed by its button). */
    @JvmStatic
    fun showList(activity: Activity?, title: String, lines: List<String>) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
