package com.app.dream11.teamselection.newcreateteam

import android.view.ViewGroup
import android.widget.TextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.SortingTypeVM
import common.SpecialPlayerSortingTypeVM
import common.StateSortItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import shared.NewPlayerRoleVM
import testing.AppTestRunner

/** The special-player page's sort header (no layout places it in this version: built by its class). */
@RunWith(AppTestRunner::class)
class SpecialPlayerSortHeaderTest {
    @Test
    fun eachSpecialRoleGetsACellWhoseTapChoosesItsSortForThePage() {
        val captainRate = SortingTypeVM(StateSortItem("captainRate", "C %", emptyMap()))
        val viceCaptainRate = SortingTypeVM(StateSortItem("viceCaptainRate", "VC %", emptyMap()))
        val chosen = mutableListOf<SortingTypeVM>()
        val header = ComponentSpecialPlayerRoleSortingHeaderList(RuntimeEnvironment.getApplication())
        header.playerRoleList = arrayListOf(NewPlayerRoleVM(1, "C", "2x"), NewPlayerRoleVM(2, "VC", "1.5x"))
        header.specialPlayerSortingTypeVM = SpecialPlayerSortingTypeVM(arrayListOf(captainRate, viceCaptainRate)) { chosen += it }

        assertEquals(2, header.childCount)
        val first = header.getChildAt(0) as ViewGroup
        val second = header.getChildAt(1) as ViewGroup
        assertEquals("VC", second.findViewById<TextView>(R.id.roleTitle).text.toString())
        assertEquals("VC %", second.findViewById<TextView>(R.id.sortTitle).text.toString())

        second.performClick()
        assertEquals(listOf(viceCaptainRate), chosen)
        assertTrue(second.getChildAt(0).isSelected)
        assertFalse(first.getChildAt(0).isSelected)

        header.specialPlayerSortingTypeVM = null
        assertEquals(0, header.childCount)
    }
}
