/*
 * Builds the create-team sort sheet through its Factory with two sorts, one of them marked as
 * applied, and a callback that records each pick. The sheet's view is laid out at a fixed size so
 * its RecyclerView creates both rows. The first test checks the row labels, the applied mark, the
 * item handed to the callback, and that the close button removes the sheet. The second test
 * recreates the activity after showing the sheet and expects no sheet under its tag, since a sheet
 * rebuilt from saved state has no view model.
 */
package com.app.dream11.teamselection

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheet
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheetVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.StateSortItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The create-team sort sheet (nothing in this version opens it: started by its Factory as the create-team page does). */
@RunWith(AppTestRunner::class)
class CreateTeamSortFilterBottomSheetTest {
    @Test
    fun listsTheSortsMarkingTheAppliedOneAndHandsTheChosenOneToItsPage() {
        // Each sort has an id, a title and a map of values keyed by string ids.
        val wickets = StateSortItem("wickets", "Wickets", mapOf("11" to 3, "21" to 1))
        val runs = StateSortItem("runs", "Runs", mapOf("11" to 40, "21" to 75))
        val chosen = mutableListOf<StateSortItem>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model gets the sort list, the sort currently applied (wickets), and the
        // callback that receives a picked sort.
        val sheet = CreateTeamSortFilterBottomSheet.Factory.create(CreateTeamSortFilterBottomSheetVM(listOf(wickets, runs), wickets) { chosen.add(it) })
        sheet.show(activity.supportFragmentManager, "sort")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The sheet's whole root is laid out so the RecyclerView binds both rows.
        list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.rootView.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Wickets", "Runs"), rows.map { it.findViewById<TextView>(R.id.sortTitle).text.toString() })
        // the sort applied is marked
        assertEquals(listOf(true, false), rows.map { it.findViewById<RadioButton>(R.id.sortSelected).isChecked })
        // The second row is Runs, so a tap must hand exactly that item to the callback.
        rows[1].performClick()
        // assertSame checks identity: the callback gets the same instance that was passed in, not
        // a copy.
        assertSame(runs, chosen.single())

        sheet.requireView().findViewById<View>(R.id.btnClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing removes the sheet from the fragment manager, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("sort"))
    }

    @Test
    fun theSheetMadeAgainByTheSystemClosesInsteadOfCrashing() {
        val wickets = StateSortItem("wickets", "Wickets", mapOf("11" to 3))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The callback is empty because this test only checks what happens to the sheet after
        // recreation.
        CreateTeamSortFilterBottomSheet.Factory.create(CreateTeamSortFilterBottomSheetVM(listOf(wickets), wickets) { })
            .show(controller.get().supportFragmentManager, "sort")
        shadowOf(Looper.getMainLooper()).idle()

        // e.g. the screen turned: the sheet is made again from its saved state, without its page
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag resolves to nothing after recreation: the restored sheet removed itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("sort"))
    }
}
