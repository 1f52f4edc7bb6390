package com.alralin.ui.card

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A progress dialog that blocks the screen while a card request runs. */
internal class Progressable(context: Context?) {
    private val dialog: Dialog? = context?.let {
        Dialog(it).apply {
            setCancelable(false)
            setContentView(ProgressBar(it))
        }
    }

    fun show() {
        dialog?.show()
    }

    fun hide() {
        dialog?.dismiss()
    }
}
