package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The bank page's upload question: upload the proof now (primary) or later (secondary), told to the listener. */
class UploadInfoDialog(
    private val context: Context,
    private val listener: Listener,
    private val secondaryText: String,
    private val message: CharSequence,
    private val iconRes: Int,
) {
    interface Listener {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setIcon(iconRes)
        .setPositiveButton(R.string.verification_upload_gallery) { _, _ -> listener.onPrimaryClick() }
        .setNegativeButton(secondaryText) { _, _ -> listener.onSecondaryClick() }
        .show()
}
