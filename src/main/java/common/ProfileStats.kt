package common

import com.app.dream11.myprofile.profilerevamp.profilemapper.StatType

/** A stat of the user's contests (ContestStatsView's rows): its name and value. */
class ContestStatsItemViewModel(val name: String, val value: String)

/**
 * A stat of the matches that two users both played (CommonMatchStatsView's rows): the two users' values, with how
 * it shows (its type: names side by side, or a bar of the two).
 */
class CommonMatchStatsViewModel(private val stat: Stat) {
    fun getStat(): Stat = stat

    /** The share of the user's value in the two (0 to 100), for the bar. */
    val youShare: Int
        get() {
            val you = stat.you.toDoubleOrNull() ?: 0.0
            val total = you + (stat.opp.toDoubleOrNull() ?: 0.0)
            return if (total > 0) (you * 100 / total).toInt() else 50
        }

    class Stat(val name: String, val you: String, val opp: String, private val type: StatType) {
        fun getType(): StatType = type
    }

    companion object {
        /** The page's stat type of the backend's. */
        @JvmStatic
        fun typeOf(type: com.app.dream11.core.service.graphql.api.type.StatType): StatType =
            StatType.values().firstOrNull { it.name == type.rawValue } ?: StatType.UNKNOWN
    }
}
