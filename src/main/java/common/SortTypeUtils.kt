package common

/** The sorts of the create-team sort sheet whose values the player rows show highlighted in place of the points. */
object SortTypeUtils {
    const val LAST_MATCH_POINTS = "last_match_points"
    const val SERIES_POINTS = "series_points"
    const val AVERAGE_POINTS = "average_points"

    @JvmStatic
    fun getHighlightedSortTypes(): Set<String> = setOf(LAST_MATCH_POINTS, SERIES_POINTS, AVERAGE_POINTS)
}
