package model

/**
 * A player row of the create-team page as its comparators order it: the key that breaks ties (ascending), his score
 * and points, and his statistics per special role (how often he is picked for it).
 */
class PlayerBeanVM(
    private val sortKey: String,
    private val score: Double,
    private val points: Double,
    private val statistics: Statistics? = null,
) {
    fun sortKey(): String = sortKey

    fun score(): Double = score

    fun points(): Double = points

    fun statistics(): Statistics? = statistics

    class Statistics(val roleStatistics: List<RoleStatistic?>?)

    class RoleStatistic(val selectionRate: Double?)
}
