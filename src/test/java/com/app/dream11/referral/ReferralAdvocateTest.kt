/*
 * Checks the referral advocate screen end to end: the /referral summary fills the invite code, a
 * button opens the friend-status fragment whose totals and list come from the same payload, and
 * the poke-all button sends reminders. Control moves from the activity to the fragment and then to
 * the poke button. Each stage waits on the looper through waitUntil because the loads are
 * asynchronous, and backend.data is read back at the end for the reminders the app posted.
 */
package com.app.dream11.referral

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.referral.advocate.ReferFriendStatusFragment
import com.app.dream11.referral.advocate.ReferralAdvocateActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ReferralAdvocateTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Uses the same deadline loop as the other tests, but checks the deadline before idling the
     * looper and sleeps 10 ms per round.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun friend(id: Int, team: String, status: String, earned: Double, reminded: Boolean) = JSONObject()
        .put("userId", id).put("teamName", team).put("status", status).put("earned", earned).put("reminded", reminded)

    @Test
    fun showsTheInviteCodeAndTheReferredFriendsAndRemindsThoseNotRemindedYet() {
        // Friend 21 is already reminded and 22 is not. Two friends give "2 friends joined", and
        // earned 150 gives "Earned ₹150".
        backend.data.put("/referral", JSONObject().put("referralCode", "ASHA42").put("amountPerFriend", 100)
            .put("earned", 150).put("toBeEarned", 50).put("received", 150).put("total", 200)
            .put("friends", JSONArray().put(friend(21, "Kestrels", "Played 3 matches", 150.0, true))
                .put(friend(22, "Owls", "Joined", 0.0, false))))

        val flow = FlowState(FlowStates.INVITE_FRIEND)
        val activity = Robolectric.buildActivity(ReferralAdvocateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val code = activity.findViewById<TextView>(R.id.tvReferralCode)
        waitUntil { code.text.toString() == "ASHA42" }

        activity.findViewById<View>(R.id.btnFriendStatus).performClick()
        // A single idle runs the fragment transaction triggered by the click. single() then fails
        // if no status fragment, or more than one, was added.
        shadowOf(Looper.getMainLooper()).idle()
        val status = activity.supportFragmentManager.fragments.filterIsInstance<ReferFriendStatusFragment>().single()
        val friends = status.requireView().findViewById<RecyclerView>(R.id.rvFriendList)
        waitUntil { friends.adapter?.itemCount == 2 }
        assertEquals("2 friends joined", status.requireView().findViewById<TextView>(R.id.tvFriendsJoined).text.toString())
        assertEquals("Earned \u20b9150", status.requireView().findViewById<TextView>(R.id.tvEarningAmount).text.toString())
        // Measure specs of 0 are UNSPECIFIED; the layout that follows makes the list bind rows so
        // position 1 has a view holder.
        friends.measure(0, 0); friends.layout(0, 0, 1080, 1920)
        // Position 1 is the second friend in the payload, Owls.
        val row = friends.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Owls", row.findViewById<TextView>(R.id.tvFriendName).text.toString())
        assertEquals("Joined", row.findViewById<TextView>(R.id.tvFriendStatus).text.toString())

        status.requireView().findViewById<View>(R.id.btnPokeAll).performClick()
        // The reminder request lands under /referral/reminders. Only 22 is expected because 21 was
        // already marked reminded.
        waitUntil { backend.data.has("/referral/reminders") }
        assertEquals(JSONArray().put(22).toString(), backend.data.getJSONObject("/referral/reminders").getJSONArray("userIds").toString())
    }
}
