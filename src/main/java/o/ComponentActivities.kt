/*
 * Resolves the ComponentActivity behind a context by peeling ContextWrapper layers through
 * baseContext until one matches.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * Walks the wrapped contexts until a [ComponentActivity] is found.
 */
fun Context.findComponentActivity(): ComponentActivity {
    var context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        }
        context = context.baseContext
    }
    // Reached once a non-wrapper base is hit; error throws IllegalStateException.
    error("Picture in picture should be called in the context of an Activity")
}
