package common

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** The passes screens' debug log. */
object Logger {
    fun log(message: String) {
        Log.d("FCPasses", message)
    }
}

/** The lifecycle that the passes screens' rows follow: the app's. */
object LifecycleProvider {
    fun getOwner(): LifecycleOwner = ProcessLifecycleOwner.get()
}

/** Tells the user that something is loading: its message, when it has one. */
object ProgressLoader {
    fun show(context: Context, message: String, cancelable: Boolean) {
        if (message.isNotBlank()) Toast.makeText(context, message, if (cancelable) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
