package common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard (shown for a field, hidden), and the check of a mobile number typed on it. */
object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        showKeyboard(activity, view)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        inputMethods(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        inputMethods(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val view = (context as? Activity)?.currentFocus ?: return
        hideKeyboard(context, view)
    }

    @JvmStatic
    fun hideKeyboard(fragment: androidx.fragment.app.Fragment) {
        val view = fragment.view ?: return
        hideKeyboard(fragment.context, view)
    }

    /** A mobile number of this app's country: ten digits, the first 6 to 9. */
    @JvmStatic
    fun isValidMobileNumber(mobileNumber: String?): Boolean = mobileNumber != null && MOBILE_NUMBER.matches(mobileNumber)

    private val MOBILE_NUMBER = Regex("[6-9][0-9]{9}")

    private fun inputMethods(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
