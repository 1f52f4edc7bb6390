package shared

/** A special role of the team (captain, vice-captain): its short title and how it multiplies the player's points. */
class NewPlayerRoleVM(val id: Int, val title: String, val multiplier: String) {
    companion object {
        const val CAPTAIN = 1
        const val VICE_CAPTAIN = 2
    }
}
