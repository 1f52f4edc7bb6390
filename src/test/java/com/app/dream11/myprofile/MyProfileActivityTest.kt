/*
 * Runs the profile screens against a local backend. The first test covers an opponent's page with
 * career and common stats, badges and recent matches, and a report sent from its menu. The others
 * cover the same page nested in a holder fragment, the skill stage, and the loyalty level dialog.
 * Each test stores answers in the backend's data by query name and starts MyProfileActivity
 * through start with a FlowState. It then finds the shown fragment or dialog and uses await to
 * idle the main looper until the answers reach the views. profile builds one complete Opponent
 * answer, which a test may extend with put before storing it.
 */
package com.app.dream11.myprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.firstpersonprofile.BadgesContainerView
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import com.app.dream11.myprofile.newprofile.ProfileHolderFragment
import com.app.dream11.myprofile.profilerevamp.ProfileFragment
import com.app.dream11.social.reportreasons.ui.ReportReasonBottomSheet
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.LoyaltyLevelDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class MyProfileActivityTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Clears the app.backend.url property as well, so no later test inherits it.
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Idles the main looper before each time check and sleeps 5 ms between polls. It gives up with
     * "timed out" after 10 seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * Starts every answer object with its __typename, which each object in these answers carries.
     */
    private fun obj(typename: String) = JSONObject().put("__typename", typename)

    /**
     * Builds one stat comparing the user's value with the opponent's; statType picks the kind,
     * NUMBER or PROGRESS_BAR here.
     */
    private fun stat(name: String, you: String, opp: String, type: String) = obj("CareerStat")
        .put("you", you).put("opp", opp).put("statName", name).put("statType", type)

    /**
     * Holds two career stats, one common stat, one award and one recent match, which give the
     * counts 2, 1, 1 and 1 checked in the first test. Its id 11 is the user id the tests pass in.
     */
    private fun profile(): JSONObject = obj("Opponent").put("id", 11).put("teamName", "Kestrels").put("name", "Asha")
        .put("coverPicColorCode", "#224466").put("userType", "NORMAL").put("isMobileVerified", true).put("userGuid", "g-11")
        .put("relationStatus", "FOLLOW")
        .put("profilePic", JSONArray()).put("coverPic", JSONArray()).put("officialTick", JSONArray())
        .put("countOfFollowers", obj("Count").put("count", 120)).put("countOfFollowing", obj("Count").put("count", 30))
        .put("careerStats", JSONArray().put(stat("Contests", "42", "0", "NUMBER")).put(stat("Matches", "17", "0", "NUMBER")))
        .put("recentPerformance", obj("RecentPerformance").put("recentMatches", obj("PaginatedRecentMatches")
            .put("edges", JSONArray().put(obj("RecentMatch").put("id", 501).put("name", "N v S").put("startTime", "2024-05-01T14:00:00.000Z")
                .put("userTeamsCount", 2).put("roundResult", "WON").put("slug", "cricket").put("displayName", "North vs South")
                .put("squads", JSONArray()).put("bestUserTeam", obj("UserTeamPoints").put("id", 3).put("totalPoints", 512.5))))))
        .put("recentCommonMatches", obj("RecentCommonMatches").put("commonMatchesStats", obj("CommonMatchesStats")
            .put("commonMatchesCount", 4).put("commonStats", JSONArray().put(stat("Wins", "3", "1", "PROGRESS_BAR")))))
        .put("awards", obj("AwardsResponse").put("totalAwards", 1).put("edges", JSONArray().put(obj("Award").put("id", 9)
            .put("image", JSONArray().put(obj("Artwork").put("src", ""))).put("awardType", "BADGE").put("labelDisplayName", "Century")
            .put("tierType", "GOLD"))))

    @Test
    fun showsAUsersStatsAndBadgesAndItsMenuReportsTheUser() {
        backend.data.put("user", profile())
        // For these two reasons the sheet lists three items, and the item at position 2 reports
        // reason 2. So the reasons follow one leading item.
        backend.data.put("reportAbuseReasons", JSONArray()
            .put(obj("ReportAbuseReason").put("id", 1).put("reason", "Fake profile").put("entityType", "PROFILE_PICTURE"))
            .put(obj("ReportAbuseReason").put("id", 2).put("reason", "Abusive picture").put("entityType", "PROFILE_PICTURE")))
        // userId 11 matches the profile's id, which the report later carries as publisherId.
        val activity = start(FlowState(FlowStates.MY_PROFILE).apply { putExtra("userId", 11); putExtra("source", "leaderboard") })
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val view = page.requireView()
        val teamName = view.findViewById<TextView>(R.id.profileTeamName)
        // The team name appears only after the backend's answer is bound, so the count checks wait
        // for it first.
        await { teamName.text.toString() == "Kestrels" }
        assertEquals(2, view.findViewById<LinearLayout>(R.id.profileCareerStats).childCount)
        assertEquals(1, view.findViewById<LinearLayout>(R.id.profileCommonStats).childCount)
        assertEquals(1, view.findViewById<BadgesContainerView>(R.id.profileBadges).childCount)
        val matches = view.findViewById<RecyclerView>(R.id.profileRecyclerView)
        assertEquals(1, matches.adapter!!.itemCount)

        // the overflow menu reports the user for a reason the backend gives
        view.findViewById<View>(R.id.profileMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = page.childFragmentManager.fragments.filterIsInstance<PopupMenuBottomSheet<*>>().single()
        val entries = menu.requireView() as ViewGroup
        assertEquals(2, entries.childCount)
        entries.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ReportReasonBottomSheet>().single()
        val reasons = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await { reasons.adapter?.itemCount == 3 }
        // Lays the list out so the view holder at position 2 exists before it is clicked.
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 1920)
        (reasons.findViewHolderForAdapterPosition(2)!!.itemView as RadioButton).performClick()
        sheet.requireView().findViewById<View>(R.id.btn_report_reason_report).performClick()
        // The report reaches the backend asynchronously, so the test waits until the data holds a
        // reportUser entry.
        await { backend.data.has("reportUser") }
        val report = backend.data.getJSONObject("reportUser")
        assertEquals(11, report.getInt("publisherId"))
        assertEquals(2, report.getInt("reasonId"))
    }

    /**
     * Puts the flow into the intent under FLOW_STATE and takes MyProfileActivity through create,
     * start and resume.
     */
    private fun start(flow: FlowState): MyProfileActivity = Robolectric.buildActivity(MyProfileActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
        .setup().get()

    @Test
    fun aLeaderboardUsersProfileHoldsTheUsersPage() {
        backend.data.put("user", profile())
        // The holder flow carries user id 11, the source "tour leaderboard", the team name and the
        // guid "g-11". The page is then found as a child fragment of the holder.
        val activity = start(ProfileHolderFlowState(11, "", "tour leaderboard", "Kestrels", "g-11"))
        val holder = activity.supportFragmentManager.fragments.filterIsInstance<ProfileHolderFragment>().single()
        val page = holder.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val teamName = page.requireView().findViewById<TextView>(R.id.profileTeamName)
        await { teamName.text.toString() == "Kestrels" }
    }

    @Test
    fun aUsersPageShowsTheSkillStage() {
        // Adds a skillScore to the same profile; its skillStage, "Pro", is the text the page must
        // show.
        backend.data.put("user", profile().put("skillScore", obj("UserSkillScore").put("skillStage", "Pro")))
        val activity = start(FlowState(FlowStates.MY_PROFILE).apply { putExtra("userId", 11) })
        val view = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView()
        await { view.findViewById<TextView>(R.id.profileTeamName).text.toString() == "Kestrels" }
        assertEquals("Pro", view.findViewById<TextView>(R.id.profileSkillStage).text.toString())
    }

    @Test
    fun theLoyaltyLevelShowsTheUsersLevelAndTheNext() {
        // The current tier has a name, id and rank, while the next tier has only a name and id.
        backend.data.put("me", obj("Me").put("myTier", obj("MyTier")
            .put("currentTier", obj("TierDetails").put("name", "Gold").put("id", 3).put("rank", 3)
                .put("assets", obj("TierAssets")))
            .put("nextTier", obj("TierDetails").put("name", "Platinum").put("id", 4))))
        // This flow shows a LoyaltyLevelDialog, which is then taken as the latest dialog.
        start(FlowState(FlowStates.FIRST_PERSON_LOYALTY_LEVEL))
        val dialog = ShadowDialog.getLatestDialog() as LoyaltyLevelDialog
        val level = dialog.findViewById<TextView>(R.id.loyaltyLevelName)
        await { level.text.toString() == "Gold" }
        // The rank, 3, and the next tier's name, Platinum, are shown inside fixed sentences.
        assertEquals("You are at level 3", dialog.findViewById<TextView>(R.id.loyaltyLevelRank).text.toString())
        assertEquals("Next level: Platinum", dialog.findViewById<TextView>(R.id.loyaltyNextLevel).text.toString())
    }
}
