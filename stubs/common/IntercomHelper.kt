// Stand-in for the app's help desk (the Intercom messenger SDK, not served): its help screen is not rebuilt; opening
// it records the page asked for (title and help path) in the app's log.
package common

import android.app.Activity
import android.util.Log

object IntercomHelper {
    @JvmStatic
    fun openHelpScreen(activity: Activity?, title: String, path: String) {
        Log.i("HelpDesk", "help screen '$title' at $path")
    }
}
