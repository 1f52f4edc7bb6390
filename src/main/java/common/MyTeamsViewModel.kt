package common

import android.view.View
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.ShmeNewMyTeamsQuery

/** A match's my-teams page: the backend's answer (none until loaded) and the page's rows, a row per team. */
class MyTeamsViewModel {
    private var info: ShmeNewMyTeamsQuery.Data? = null
    private val teams = ArrayList<ListItem>()
    private val footers = ArrayList<ListItem>()

    /** Whether the page shows its progress. */
    var isLoading: Boolean = false

    fun getInfo(): ShmeNewMyTeamsQuery.Data? = info

    fun getTeams(): List<ListItem> = teams

    fun getFooters(): List<ListItem> = footers

    /** Takes the backend's answer (null: the page is to be loaded again). */
    fun update(data: ShmeNewMyTeamsQuery.Data?) {
        info = data
        teams.clear()
        data?.match?.userTeams?.forEach { teams.add(MyTeamItem(it)) }
    }
}

/** A row of the my-teams page: the team's name (its number where it has none). */
class MyTeamItem(private val team: ShmeNewMyTeamsQuery.UserTeam) : ListItem {
    override val layoutId: Int get() = R.layout.item_my_team

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.my_team_name).text = team.name ?: "T${team.id}"
    }
}
