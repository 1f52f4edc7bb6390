package common

import android.content.Context
import com.app.dream11.teamselection.lineupsplayer.LineUpsFlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.LineUpsItem
import o.LineUpsPageVM

/**
 * The line-ups sheet of the create-team screens: the match's squads, each with its players as announced (playing or
 * not), the players of the team (the flow's selected ids) marked.
 */
class CreateTeamLineUpsPresenter(private val context: Context) : BasePresenter<LineUpsPageVM>() {
    override fun initializeVM(): LineUpsPageVM {
        val selected = (flowState as? LineUpsFlowState)?.selectedPlayersIds.orEmpty().toSet()
        val squads = CreateTeamController().players.groupBy { it.squadShortName }
        val items = ArrayList<LineUpsItem>()
        squads.entries.forEachIndexed { index, (_, players) ->
            items.add(LineUpsItem.Header(index))
            players.forEach { items.add(LineUpsItem.Player(it.name, it.isPlaying, it.playerId in selected)) }
        }
        items.add(LineUpsItem.Footer(context.getString(R.string.line_ups_note)))
        return LineUpsPageVM(squads.keys.toList(), items)
    }
}
