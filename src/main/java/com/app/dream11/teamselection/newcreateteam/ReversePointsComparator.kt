/*
 * Orders players by points, highest first, because the arguments are passed to compareValues in
 * swapped order.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM
import java.util.Comparator

class ReversePointsComparator : Comparator<PlayerBeanVM> {
    override fun compare(p0: PlayerBeanVM, p1: PlayerBeanVM): Int {
        return compareValues(p1.points(), p0.points())
    }
}
