package common

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The team compare's dialog that picks the two teams to compare (CompareTeamFragment): the first user's teams and the
 * second user's teams of the match, as its flow carries them, the compared ones checked; done hands the two picked to
 * the page (ToolbarCallback).
 */
class FlowDialog(private val activity: BaseActivity, private val flowState: FlowState, private val callback: ToolbarCallback) {
    interface ToolbarCallback {
        fun onTeamInfoSelected(teamInfo: TeamInfo)
    }

    @Suppress("UNCHECKED_CAST")
    private fun group(ids: String, names: String, checked: String): RadioGroup = RadioGroup(activity).apply {
        val teamIds = flowState.getExtra(ids) as? List<Int> ?: emptyList()
        val teamNames = flowState.getExtra(names) as? List<String> ?: emptyList()
        teamIds.forEachIndexed { index, id ->
            addView(RadioButton(activity).apply { this.id = id; text = teamNames.getOrNull(index) })
        }
        (flowState.getExtra(checked) as? Int)?.let { check(it) }
    }

    fun show(): AlertDialog {
        val first = group("userTeamIds", "userTeamNames", "teamId1")
        val second = group("competitorTeamIds", "competitorTeamNames", "teamId2")
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(first, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(second, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        return AlertDialog.Builder(activity)
            .setTitle(R.string.compare_team_pick_teams)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback.onTeamInfoSelected(TeamInfo(first.checkedRadioButtonId, second.checkedRadioButtonId))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
