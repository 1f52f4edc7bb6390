package o

/** The role-wise player preview's page: the player, and the roles (captain, vice-captain) he holds in the team. */
class RolewisePageVM(val data: PreviewInputData, val roles: List<String>) {
    val name: String get() = data.playerName.orEmpty()
    val subtitle: String get() = (listOfNotNull(data.teamShortName) + roles).joinToString(" · ")
}
