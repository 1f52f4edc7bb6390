package o

/** The storage key of the game (sport) that the user has chosen. */
object SelectedGameKey {
    @JvmStatic
    fun key(): String = GameConfigServiceImpl.KEY_SELECTED_GAME
}
