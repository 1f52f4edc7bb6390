package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerComparatorsTest {
    private fun player(key: String, score: Double = 0.0, points: Double = 0.0, vararg rates: Double?) =
        PlayerBeanVM(key, score, points, PlayerBeanVM.Statistics(rates.map { PlayerBeanVM.RoleStatistic(it) }))

    private fun List<PlayerBeanVM>.sortedKeys(comparator: Comparator<PlayerBeanVM>) = sortedWith(comparator).map { it.sortKey() }

    @Test
    fun eachComparatorPutsTheHighestFirstAndTiesFallToTheAscendingSortKey() {
        val byScore = listOf(player("c", score = 8.0), player("a", score = 9.5), player("b", score = 8.0))
        assertEquals(listOf("a", "c", "b"), byScore.sortedKeys(ReverseScoreComparator()))
        assertEquals(listOf("a", "b", "c"), byScore.sortedKeys(ChainedComparatorOne(ReverseScoreComparatorAlt())))

        val byPoints = listOf(player("z", points = 10.0), player("y", points = 40.0), player("x", points = 10.0))
        assertEquals(listOf("y", "z", "x"), byPoints.sortedKeys(ReversePointsComparator()))
        assertEquals(listOf("y", "x", "z"), byPoints.sortedKeys(ThenComparator(ReversePointsComparator())))

        // Rates of the second special role: a missing one (no statistics, a null rate) goes last.
        val byRate = listOf(
            PlayerBeanVM("n", 0.0, 0.0),
            player("m", 0.0, 0.0, 90.0, null),
            player("k", 0.0, 0.0, 5.0, 30.0),
            player("j", 0.0, 0.0, 50.0, 30.0),
            player("h", 0.0, 0.0, 1.0, 70.0),
        )
        assertEquals(listOf("h", "k", "j", "n", "m"), byRate.sortedKeys(RoleSelectionRateComparator(1)))
        assertEquals(listOf("h", "j", "k", "m", "n"), byRate.sortedKeys(ChainedComparatorTwo(RoleSelectionRateComparator(1))))
        assertEquals(listOf("m", "j", "k", "h", "n"), byRate.sortedKeys(ChainedComparatorThree(RoleSelectionRateComparator(0))))
    }
}
