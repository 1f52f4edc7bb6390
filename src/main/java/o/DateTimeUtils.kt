package o

import com.app.dream11.utils.DateFormatter
import java.util.Date

/** A date in a pattern (the player info page's match days), as the app's date formatter shows it. */
object DateTimeUtils {
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = DateFormatter.format(date, pattern)
}
