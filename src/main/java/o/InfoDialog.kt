/*
 * Builds and shows an AlertDialog with a title, message and icon; the positive button, labelled by
 * the upload-proof string, calls the listener, and the negative button closes the dialog only.
 */
package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The bank page's explanation (title, text, picture) with its action and a dismissing button. */
class InfoDialog(
    private val context: Context,
    private val listener: Listener,
    private val title: CharSequence,
    private val message: String,
    private val iconRes: Int,
    private val dismissText: String,
) {
    interface Listener {
        fun onActionClick()
    }

    /**
     * Each call builds and shows another dialog and returns it, so a caller can keep it to dismiss
     * later.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setIcon(iconRes)
        .setPositiveButton(R.string.verification_bank_upload_proof) { _, _ -> listener.onActionClick() }
        .setNegativeButton(dismissText, null)
        .show()
}
