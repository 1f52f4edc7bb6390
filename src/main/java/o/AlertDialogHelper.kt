/*
 * Shows a confirmation dialog in the Material light alert theme whose four texts come from
 * DialogTextLoader, and runs the matching callback when either button is pressed.
 */
package o

import android.app.Activity
import android.app.AlertDialog

class AlertDialogHelper {

    companion object {

        @JvmStatic
        fun showConfirm(
            activity: Activity,
            onPositive: () -> Unit,
            onNegative: () -> Unit
        ) {
            // The application context only loads texts; the builder needs the activity itself to
            // attach the dialog window.
            val context = activity.applicationContext

            val data = DialogTextLoader(
                context,
                intArrayOf(
                    StringIds.ConfirmDialog.title,
                    StringIds.ConfirmDialog.message,
                    StringIds.ConfirmDialog.positive,
                    StringIds.ConfirmDialog.negative
                )
            )

            AlertDialog.Builder(
                activity,
                android.R.style.Theme_Material_Light_Dialog_Alert
            )
                .setTitle(data.title())
                .setCancelable(false)
                .setMessage(data.message())
                .setPositiveButton(data.positive()) { _, _ -> onPositive() }
                .setNegativeButton(data.negative()) { _, _ -> onNegative() }
                .show()
        }
    }
}
