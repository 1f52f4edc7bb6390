package o

import common.BasePresenter
import common.CreateTeamController

/** The player preview's content: the previewed player with his role (from the team in the making's types). */
class PreviewComponentPresenter : BasePresenter<PlayerPageVM>() {
    private var data: PreviewInputData? = null

    override fun initializeVM(): PlayerPageVM {
        val input = data!!
        val role = CreateTeamController().playerTypes.firstOrNull { it.id == input.roleId }?.name
        return PlayerPageVM(input, role)
    }

    fun bindData(data: PreviewInputData) {
        this.data = data
        onStart(null)
    }
}
