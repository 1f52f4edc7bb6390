/*
 * Orders players by selection rate for role index, highest first; compareValues treats null as
 * smallest, so players lacking that rate sort last.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM
import java.util.Comparator

class RoleSelectionRateComparator(private val index: Int) : Comparator<PlayerBeanVM> {
    override fun compare(p0: PlayerBeanVM, p1: PlayerBeanVM): Int {
        return compareValues(
            p1.statistics()?.roleStatistics?.get(index)?.selectionRate,
            p0.statistics()?.roleStatistics?.get(index)?.selectionRate
        )
    }
}
