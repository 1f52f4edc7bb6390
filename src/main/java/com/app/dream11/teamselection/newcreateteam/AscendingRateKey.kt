/*
 * Sort key giving the selection rate at role index, or null if the statistics, the role data or
 * that entry are missing.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM

private class AscendingRateKey(private val index: Int) : (PlayerBeanVM) -> Comparable<*>? {

    override fun invoke(p1: PlayerBeanVM): Comparable<*>? =
        p1.statistics()?.roleStatistics?.get(index)?.selectionRate

}
