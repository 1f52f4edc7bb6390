/*
 * Orders players by the given comparator and falls back to ascending sortKey only when that
 * comparator reports a tie.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM
import java.util.Comparator

class ChainedComparatorOne(private val primaryComparator: Comparator<PlayerBeanVM>) : Comparator<PlayerBeanVM> {
    override fun compare(p0: PlayerBeanVM, p1: PlayerBeanVM): Int {
        return primaryComparator.compare(p0, p1).takeIf { it != 0 } ?: compareValues(p0.sortKey(), p1.sortKey())
    }
}
