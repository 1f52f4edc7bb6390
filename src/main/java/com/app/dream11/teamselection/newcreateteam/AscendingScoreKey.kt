/*
 * Key selector that returns the player's score, for ordering players by ascending score.
 */
package com.app.dream11.teamselection.newcreateteam

import model.PlayerBeanVM

private object AscendingScoreKey : (PlayerBeanVM) -> Comparable<*> {

    override fun invoke(p1: PlayerBeanVM): Comparable<*> = p1.score()

}
