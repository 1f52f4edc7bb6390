package com.app.dream11.teamselection.playerinfo.vm

import androidx.databinding.Observable
import java.util.Calendar
import o.PlayerPointsInMatch
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerPointsInMatchVMTest {
    @Test
    fun aMatchSetBeforeTheRowIsBoundShowsItsOpponentPointsAndDayOnceBound() {
        val vm = PlayerPointsInMatchVM()
        val bound = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {}
        }
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 7, 19, 30) }.time

        vm.setData(PlayerPointsInMatch("Mumbai", "56.5", true, date))
        listOf(vm.opponentTeamName, vm.pointsValue, vm.isInDreamTeam(), vm.displayDate).forEach { it.addOnPropertyChangedCallback(bound) }

        assertEquals("Mumbai", vm.opponentTeamName.get())
        assertEquals("56.5", vm.pointsValue.get())
        assertEquals(true, vm.isInDreamTeam().get())
        assertEquals("07 Mar", vm.displayDate.get())
        assertEquals("56.5", vm.absolutePointsInAMatch)

        vm.setData(PlayerPointsInMatch("Chennai", "-2", false, date))
        assertEquals("Chennai", vm.opponentTeamName.get())
        assertEquals("-2", vm.absolutePointsInAMatch)
    }
}
