package common

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.showsOverflowMenuButton

/** The screens' shared view helpers: a message bar and the game's rules. */
object ViewUtils {
    /** A message bar under the view: a success or an error. */
    @JvmStatic
    fun showMessage(context: Context?, view: View?, title: String, message: String?, success: Boolean) {
        showsOverflowMenuButton.values(context, view, message, title, success)
    }

    /** The game's team rules in a dialog, under the title. */
    @JvmStatic
    fun showGameConfigInfo(activity: Activity, gameConfig: GameConfig?, title: String) {
        gameConfig ?: return
        val rules = activity.getString(
            R.string.game_config_rules, gameConfig.maxPlayers, gameConfig.maxPlayersPerSquad,
            CreateTeamController.formatCredits(gameConfig.totalCredits),
        )
        AlertDialog.Builder(activity).setTitle(title).setMessage(rules).setPositiveButton(R.string.got_it, null).show()
    }

    /** The match's deadline has passed while its team was being made: told, the screen closes. */
    @JvmStatic
    fun handleRoundLocked(state: FlowState?, activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity).setMessage(R.string.round_locked_message)
            .setPositiveButton(R.string.got_it) { _, _ -> activity.finish() }
            .setCancelable(false)
            .show()
    }
}
