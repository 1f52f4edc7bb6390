package o

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard over an activity: when the visible part of its window shrinks by more than a seventh of
 * the screen, the keyboard opened and the listener is told (once per opening). The view is the one whose layout
 * changes are followed, until release().
 */
class KeyboardUtil(private val activity: Activity, private val view: View, private val listener: Listener) {
    interface Listener {
        fun onKeyboardOpen()
    }

    private var open = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val hidden = root.height - visible.height()
        val nowOpen = root.height > 0 && hidden > root.height / 7
        if (nowOpen && !open) listener.onKeyboardOpen()
        open = nowOpen
    }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun release() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}

/** The GIF sheet's view helpers: hiding the keyboard from a view, and an offset (a dimension in pixels) as it is measured. */
object SheetViewUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) {
        val manager = (activity ?: view.context).getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as? android.view.inputmethod.InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Whether the soft keyboard covers part of the activity's window. */
    @JvmStatic
    fun isKeyboardOpen(activity: Activity?): Boolean {
        val root = activity?.window?.decorView ?: return false
        val visible = android.graphics.Rect().also { root.getWindowVisibleDisplayFrame(it) }
        return root.height > 0 && root.height - visible.height() > root.height / 7
    }

    /** Shows the soft keyboard for the view. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as? android.view.inputmethod.InputMethodManager
        manager?.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun measureOffset(context: android.content.Context?, offsetPx: Float): Float = offsetPx
}
