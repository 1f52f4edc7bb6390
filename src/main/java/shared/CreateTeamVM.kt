package shared

/**
 * The create-team sheet's page model (shown when quick join is turned on and the user has no team): its two
 * actions, handed to the listing's handler.
 */
class CreateTeamVM(private val handler: CreateTeamHandler) {
    fun onCreateTeam() = handler.onCreateTeam()

    fun onDismiss() = handler.onDismiss()
}
