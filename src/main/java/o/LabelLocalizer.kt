package o

import android.content.Context

/**
 * The app's labels in the user's language. The labels are English; with no translation table in the app, a label
 * reads as it is written.
 */
object LabelLocalizer {
    @JvmStatic
    fun localize(context: Context, text: String): String = text
}
