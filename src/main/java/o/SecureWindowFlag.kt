package o

import android.app.Activity
import android.content.Context
import android.view.WindowManager

/** Keeps a payment screen out of screenshots and the recents preview while enabled (the window's secure flag). */
class SecureWindowFlag(private val context: Context?) {
    var isEnabled: Boolean = false
        set(value) {
            field = value
            (context as? Activity)?.window?.let {
                if (value) it.addFlags(WindowManager.LayoutParams.FLAG_SECURE) else it.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
}
