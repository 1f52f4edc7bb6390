/*
 * Shows WinningBreakupBottomSheet over a plain FragmentActivity, with a WinningDataFlowState for
 * match 7, and checks its title, a header row from roundWinningsInfo and one row per contest won
 * in. A second page arrives through the key "contestWinningsPaginated(after:c2)". The close button
 * is then clicked, which must remove the sheet from the fragment manager.
 */
package com.app.dream11.contest.winningbreakup

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The winnings breakup sheet (nothing in this version opens it: started by its class with its flow): the user's
 * winnings in the match, contest by contest, from the backend, a page at a time.
 */
@RunWith(AppTestRunner::class)
class WinningBreakupBottomSheetTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s, running 50 ms of main-looper work and sleeping 10 ms between checks.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Here the money object's typename is Currency.
     */
    private fun money(amount: Double) = JSONObject().put("__typename", "Currency").put("amount", amount).put("symbol", "₹")

    /**
     * winningsAfterTax is 0.7 of the winnings, so 500.0 gives 350.0; prize pool 5000.0 and entry
     * 49.0 are the same for every contest.
     */
    private fun won(id: String, name: String, winnings: Double) = JSONObject().put("__typename", "ContestWinning")
        .put("id", id).put("contestName", name).put("contestSize", 100).put("prizePool", money(5000.0))
        .put("entryFee", money(49.0)).put("totalWinnings", money(winnings)).put("winningsAfterTax", money(winnings * 0.7))

    /**
     * A null cursor becomes JSON null; "c2" is the cursor that the second key's after argument
     * matches.
     */
    private fun page(hasNext: Boolean, cursor: String?, vararg edges: JSONObject) = JSONObject()
        .put("__typename", "ContestWinningsPaginated").put("edges", JSONArray(edges.toList()))
        .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", hasNext).put("endCursor", cursor ?: JSONObject.NULL))

    /** The rows' texts (the loading row has none). */
    private fun rowTexts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.optionName)?.text?.toString() }

    @Test
    fun theSheetListsTheMatchsWinningsContestByContestAPageAtATime() {
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match")
            .put("roundWinningsInfo", JSONObject().put("__typename", "RoundWinningsInfo").put("title", "You won")
                .put("subtitle", "in 3 contests").put("amountWon", money(900.0)).put("amountWonAfterTax", money(630.0)))
            .put("contestWinningsPaginated", page(true, "c2", won("101", "Mega", 500.0), won("102", "Head to head", 300.0)))
            .put("contestWinningsPaginated(after:c2)", page(false, null, won("103", "Small league", 100.0))))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = WinningBreakupBottomSheet()
        // The fourth argument, "Winnings", is the text that the title assertion below expects.
        sheet.flowState = WinningDataFlowState(7, 3, "COMPLETED", "Winnings", "cricket", "My Contests (Post RL)", "Asha XI")
        // The sheet is added under a tag that the last assertion looks up; idling commits the
        // transaction.
        sheet.show(activity.supportFragmentManager, "WinningBreakupBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvWinningDetail)
        list.layout(0, 0, 1080, 5000)

        // the round's winnings head the list; each contest won in is a row with its prize pool and winnings
        waitUntil { list.adapter != null && rowTexts(list).size >= 3 }
        // The title comes from the flow state, not from the backend.
        assertEquals("Winnings", sheet.requireView().findViewById<TextView>(R.id.tv_winning_breakup_title).text.toString())
        val header = rowTexts(list).first()
        // The header text is the failure message, so a mismatch shows what was rendered; it must
        // hold both the title and amountWon 900.0.
        assertTrue(header, header.contains("You won") && header.contains("₹900.0"))
        // Row 1 is the first contest, 101, with its 500.0 total winnings.
        assertTrue(rowTexts(list)[1], rowTexts(list)[1].contains("id=101") && rowTexts(list)[1].contains("totalWinnings=₹500.0"))

        // the list's end asks for the next page, whose contests follow; then there are no more
        waitUntil { list.layout(0, 0, 1080, 5000); rowTexts(list).any { it.contains("id=103") } && list.adapter!!.itemCount == 4 }

        // its close dismisses it
        sheet.requireView().findViewById<android.view.View>(R.id.iv_winning_breakup_close).performClick()
        // Lets the dismissal's transaction commit before the tag is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The tag no longer resolves once the sheet has been dismissed.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("WinningBreakupBottomSheet") == null)
    }
}
