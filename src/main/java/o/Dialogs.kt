package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/** The screens' plain dialogs and links. */
object Dialogs {
    /** Opens the web page (the device's browser); the title names it for the chooser. */
    @JvmStatic
    fun openWebPage(activity: Activity?, title: String, url: String) {
        activity?.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title))
    }

    /** A message with its title and an OK button. */
    @JvmStatic
    fun showMessage(activity: Activity?, title: String, message: String) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
