/*
 * Builds the role-wise preview page from the player handed to bindData: bindData stores the input
 * and then calls onStart(null), and initializeVM reads it, asking a new CreateTeamController
 * whether that player's id is the captain's or the vice-captain's.
 */
package o

import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.dream11.DreamApplication
import common.CreateTeamController

/** The role-wise player preview's content: the previewed player and whether he is the team's captain or vice-captain. */
class RolewisePreviewComponentPresenter : common.BasePresenter<RolewisePageVM>() {
    private var data: PreviewInputData? = null

    override fun initializeVM(): RolewisePageVM {
        // Throws if bindData has not stored an input yet.
        val input = data!!
        val controller = CreateTeamController()
        val context = DreamApplication.appContext
        // Each role is kept only when its id matches, so a player who is neither gets an empty
        // list and the subtitle shows only the team name.
        val roles = listOfNotNull(
            context.getString(R.string.captain).takeIf { controller.captainId == input.playerId },
            context.getString(R.string.vice_captain).takeIf { controller.viceCaptainId == input.playerId },
        )
        return RolewisePageVM(input, roles)
    }

    fun bindData(data: PreviewInputData) {
        this.data = data
        onStart(null)
    }
}
