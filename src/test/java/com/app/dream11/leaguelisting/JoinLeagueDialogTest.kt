/*
 * Checks JoinLeagueDialog's payable amount, and what its Join hands to the listener, using a
 * contest with entry fee 50, cash bonus debit 5 and two coupons worth 10 and 60. The payable
 * starts at 50 minus 5, which is ₹45. Picking WELCOME10 gives 45 minus 10, ₹35; picking BIG60
 * instead would give minus 15, shown as ₹0. Joins records each listener call so the test can
 * compare what Join passed.
 */
package com.app.dream11.leaguelisting

import android.os.Looper
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.LeagueInfo
import com.app.dream11.model.PromotionObject
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The confirmation before joining a contest (JoinLeagueDialog, which no screen of this version opens: started by its
 * class over a BaseActivity): what is left to pay after the cash bonus and the coupon picked, and Join hands the
 * contest, the teams and the coupon on.
 */
@RunWith(AppTestRunner::class)
class JoinLeagueDialogTest {
    private class Joins : JoinLeagueDialog.JoinListener {
        val joined = ArrayList<Triple<LeagueInfo, List<Int>, Int>>()
        /**
         * Counts onCancel calls; Join should leave it at zero.
         */
        var cancelled = 0

        override fun onJoin(dialog: JoinLeagueDialog, leagueInfo: LeagueInfo, selectedTeams: List<Int>, promotionId: Int) {
            joined.add(Triple(leagueInfo, selectedTeams, promotionId))
        }

        override fun onCancel(dialog: JoinLeagueDialog) {
            cancelled++
        }
    }

    private fun contest() = LeagueInfo().apply {
        leagueId = "9001"; roundId = 7; tourId = 3; leagueSize = 4; entryFee = 50; prizeAmount = "180"
        cashbackDebit = 5.0
        promotions = LeagueInfo.Promotions(listOf(PromotionObject(11, "WELCOME10", 10.0), PromotionObject(12, "BIG60", 60.0)))
    }

    @Test
    fun joiningWithACouponPaysWhatIsLeftAndHandsTheTeamsAndTheCouponOn() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val league = contest()
        val joins = Joins()
        // The contest goes in both as the dialog's contest info and as the league handed back on
        // join, with teams 21 and 22.
        val dialog = JoinLeagueDialog.newInstance(activity, league, "50", "50", joins, league, listOf(21, 22))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.getContentView()!!
        val payable = view.findViewById<TextView>(R.id.payableAmt)
        assertEquals("₹45", payable.text.toString())

        // the first coupon picked: 50 less the bonus and 10; the second instead: never below nothing
        val coupons = view.findViewById<LinearLayout>(R.id.couponsLayout)
        // One checkable row per promotion, in the promotions' order.
        assertEquals(2, coupons.childCount)
        (coupons.getChildAt(0) as CheckedTextView).performClick()
        assertEquals("₹35", payable.text.toString())
        (coupons.getChildAt(1) as CheckedTextView).performClick()
        // The second pick replaces the first: 50 - 5 - 60 falls below zero, so ₹0 is shown.
        assertEquals("₹0", payable.text.toString())

        view.findViewById<TextView>(R.id.join_league_join).performClick()
        // Join closes the dialog.
        assertFalse(dialog.isShowing)
        // Exactly one join: the same contest, both teams, and id 12 of the coupon picked last.
        assertEquals(listOf(Triple(league, listOf(21, 22), 12)), joins.joined)
        assertEquals(0, joins.cancelled)
    }

    @Test
    fun withoutContestInfoJoinHandsTheTeamsOnWithNoCoupon() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val league = contest()
        val joins = Joins()
        // No contest info this time; the league argument is still there to be handed on.
        val dialog = JoinLeagueDialog.newInstance(activity, null, "50", "50", joins, league, listOf(21))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.getContentView()!!.findViewById<TextView>(R.id.join_league_join).performClick()
        // With no coupon, the promotion id handed on is Int.MIN_VALUE.
        assertEquals(listOf(Triple(league, listOf(21), Int.MIN_VALUE)), joins.joined)
    }
}
