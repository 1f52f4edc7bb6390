package common

import android.content.Context

/** A screen's blocking progress (while a join is handed on). */
class Progressable(context: Context) {
    private val helper = ProgressHelper(context)

    fun show() = helper.start()

    fun hide() = helper.stop()

    /** Whether the user may dismiss it. */
    fun setCancelable(cancelable: Boolean) = helper.setEnabled(cancelable)
}
