package common

import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The content descriptions of a match card and its flags, by the list's prefix and the card's number. */
class ContentDescriptionBuilder {
    companion object {
        fun forCard(prefix: String, number: Int): String = "${prefix}_$number"

        fun forLeftFlag(prefix: String, number: Int): String = "${prefix}_${number}_Left_Flag"

        fun forRightFlag(prefix: String, number: Int): String = "${prefix}_${number}_Right_Flag"
    }
}

/** The load tracking of the user's matches list: its load's id and the screen it loads on. */
object MyMatchesLoadTracker {
    val loadInstanceId: String = LoadInstanceIds.create("MyMatches")
    val source: String = "MyContests"
}

/** The load tracking of the upcoming matches (and the user's matches carousel). */
object UpcomingMatchesLoadTracker {
    val loadInstanceId: String = LoadInstanceIds.create("UpcomingMatches")
    val source: String = "Home"
}

/** A count as the cards show it: up to 99, then "99+". */
object CountFormatter {
    @JvmStatic
    fun format(count: Int): String = if (count > 99) "99+" else count.toString()
}

/** A match's start as the cards show it: today, tomorrow or the day; the time of day. */
object MatchTimeFormatter {
    @JvmStatic
    fun formatDate(date: Date, resources: ResourceProvider): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val days = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 366 + day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
        return when (days) {
            0 -> resources.getString(com.app.dream11.R.string.my_contests_today)
            1 -> resources.getString(com.app.dream11.R.string.my_contests_tomorrow)
            else -> SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)
        }
    }

    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(time))
}

/** How a match card's network header reads (its text by the number of the user's network in the match). */
class NetworkHeaderOptions(val singularTitle: Int, val pluralTitle: Int)

/** The header of a match card with the user's network (the people he follows) in the match: who, how many. */
class NetworkMatchCardHeaderVm(
    private val networkInfo: NetworkInfoFragment?,
    private val resources: ResourceProvider,
    private val clickListener: HeaderClickListener,
    val matchId: Int,
    private val options: NetworkHeaderOptions?,
) {
    /** Told when the header is tapped. */
    interface HeaderClickListener {
        fun onHeaderClicked()
    }

    fun getConnectCount(): Int = networkInfo?.totalCount ?: 0

    fun hasTitle(): Boolean = options != null && networkInfo?.networkMemberTeams?.firstOrNull()?.fragments?.networkMemberTeam?.name != null

    fun getTitle(): String {
        val first = networkInfo?.networkMemberTeams?.firstOrNull()?.fragments?.networkMemberTeam?.name ?: return ""
        val others = getConnectCount() - 1
        return if (options == null) first
        else if (others > 0) resources.getQuantityString(options.pluralTitle, others, first, others)
        else resources.getString(options.singularTitle, first)
    }

    fun onClick() = clickListener.onHeaderClicked()
}
