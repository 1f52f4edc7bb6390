/*
 * Key selector that yields the player's sortKey for ordering players in ascending sortKey order.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM

private object AscendingSortKeyAlt : (PlayerBeanVM) -> Comparable<*> {

    override fun invoke(p1: PlayerBeanVM): Comparable<*> = p1.sortKey()

}
