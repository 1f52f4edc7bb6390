package o

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object ToastMessages {
    /** Shows the message for a while over the screen. */
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
