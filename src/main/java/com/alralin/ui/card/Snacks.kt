package com.alralin.ui.card

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows an error message at the bottom of the screen. */
fun View.showErrorSnack(title: String, message: String, vibrationSupported: Boolean) {
    Snackbar.make(this, if (title.isEmpty()) message else "$title: $message", Snackbar.LENGTH_LONG).show()
    if (vibrationSupported) performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
}
