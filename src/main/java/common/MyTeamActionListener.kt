package common

import com.app.dream11.model.MyTeamModel

/** What a row of the user's teams list hands on: the team opened, edited or cloned, or the team (by id) to share. */
interface MyTeamActionListener {
    fun onTeamClick(team: MyTeamModel)

    fun onEditClick(team: MyTeamModel)

    fun onCloneClick(team: MyTeamModel)

    fun onShareClick(teamId: Int)
}
