/*
 * Builds an AlertDialog and shows it, so each show call makes a new dialog. The positive button
 * reports the gallery to the listener and the negative button reports the camera. Tapping either
 * button also closes the dialog.
 */
package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The PAN page's upload choice: the gallery or the camera, told to the listener. */
class UploadOptionsDialog(
    private val context: Context,
    private val listener: Listener,
    private val title: String,
    private val message: CharSequence,
    private val iconRes: Int,
) {
    interface Listener {
        fun onGalleryClick()

        fun onCameraClick()
    }

    /**
     * Both button labels are fixed string resources; only the title, message and icon come from
     * the caller.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setIcon(iconRes)
        .setPositiveButton(R.string.verification_upload_gallery) { _, _ -> listener.onGalleryClick() }
        .setNegativeButton(R.string.verification_upload_camera) { _, _ -> listener.onCameraClick() }
        .show()
}
