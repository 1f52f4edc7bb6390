package o

/** The storage key of the game (sport) that the user has chosen. */
object setRatingType {
    @JvmStatic
    fun values(): String = `PlaybackStateCompat$CustomAction`.KEY_SELECTED_GAME
}
