package o

/** The player preview's page: the player's name, and his team with his role. */
class PlayerPageVM(val data: PreviewInputData, val roleName: String?) {
    val name: String get() = data.playerName.orEmpty()
    val subtitle: String get() = listOfNotNull(data.teamShortName, roleName).joinToString(" · ")
}
