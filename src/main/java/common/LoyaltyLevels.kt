package common

/** A user's loyalty level as the lists show it after "Level " (the friends tab's rows). */
object LoyaltyLevels {
    @JvmStatic
    fun getLevelText(level: Int): String = level.toString()
}
