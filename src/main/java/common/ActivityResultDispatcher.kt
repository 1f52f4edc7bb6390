package common

import android.content.Intent

/**
 * The app's shared handler of activity results that a screen does not take itself: each result goes to the
 * listener registered for its request code.
 */
class ActivityResultDispatcher {
    private val listeners = HashMap<Int, (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, listener: (resultCode: Int, data: Intent?) -> Unit) {
        listeners[requestCode] = listener
    }

    /** Hands the result to its request code's listener; false when none listens for it. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val listener = listeners.remove(requestCode) ?: return false
        listener(resultCode, data)
        return true
    }
}
