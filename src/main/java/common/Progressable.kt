package common

import android.content.Context

/** A screen's blocking progress (while a join is handed on). */
class Progressable(context: Context) {
    private val helper = ProgressHelper(context)

    fun show() = helper.start()

    fun hide() = helper.stop()
}
