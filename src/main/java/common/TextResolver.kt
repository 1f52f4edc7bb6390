package common

import android.content.Context
import o.onCreateSupportNavigateUpTaskStack

/** A text the backend sends, as the app's label lookup shows it in the user's language. */
object TextResolver {
    @JvmStatic
    fun resolve(context: Context, text: String): String = onCreateSupportNavigateUpTaskStack.InstrumentAction(context, text)
}
