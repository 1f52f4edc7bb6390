package common

import android.content.Context
import android.widget.Toast

/** A short message over the screen (a toast), for the length given (Toast.LENGTH_SHORT or LENGTH_LONG). */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context?, message: String, duration: Int) {
        context ?: return
        Toast.makeText(context, message, duration).show()
    }
}
