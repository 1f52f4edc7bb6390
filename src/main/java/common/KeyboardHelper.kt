package common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the on-screen keyboard of the screen that has the focus. */
object KeyboardHelper {
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
