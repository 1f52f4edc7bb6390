package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a page of the web (its address) for the user, with its title. */
object WebPageLauncher {
    @JvmStatic
    fun open(context: Context, url: String, title: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title))
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e.message)
        }
    }
}
