package com.app.dream11.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.MatchCentreFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.CouponInputDialog
import shared.CouponSuccessDialog
import testing.AppTestRunner
import java.time.Duration

/**
 * The onboarding's sports selection (OnBoardingSportsSelectionFragment; no flow of this version opens it: started by
 * its class on the onboarding screen): it hosts the match centre with the user's matches, and its coupon icon
 * redeems a code through the backend, shows the coupon and dims the icon.
 */
@RunWith(AppTestRunner::class)
class SportsSelectionTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        waitUntil("settings") { off.isComplete }
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun squad(id: Int, short: String) = JSONObject().put("__typename", "Squad").put("id", id).put("name", short)
        .put("shortName", short).put("fullName", short).put("squadColorPalette", JSONObject.NULL)
        .put("flag", JSONArray()).put("flagWithName", JSONArray())

    private fun match(id: Int, name: String) = JSONObject().put("__typename", "Match").put("id", id)
        .put("name", name).put("startTime", "2026-12-20T14:00:00.000Z").put("matchDetail", "Match $id")
        .put("joinedContestsCount", 0).put("winningsAmount", 0).put("noOfTeams", 0).put("status", "NOT_STARTED")
        .put("lineupStatus", JSONObject.NULL).put("isFantasyLiveMatchAvailable", false).put("matchHighlight", JSONObject.NULL)
        .put("squads", JSONArray().put(squad(1, "IND")).put(squad(2, "AUS"))).put("liveBroadcast", JSONObject.NULL)
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup").put("slug", "cricket"))

    @Test
    fun itShowsTheMatchCentreAndItsCouponIconRedeemsACode() {
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_coupon_icon_enabled" to true))
        waitUntil("settings") { on.isComplete }
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket").put("name", "Cricket")
            .put("myMatchesCarouselBG", JSONArray())
            .put("myMatches", JSONObject().put("__typename", "PaginatedMyMatches")
                .put("edges", JSONArray().put(match(7, "IND vs AUS")))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL))))
        backend.data.put("redeemOneTimeCoupon", JSONObject().put("__typename", "RedeemOneTimeCouponResult")
            .put("success", true).put("msg", "").put("couponDetails", JSONObject().put("__typename", "CouponDetails")
                .put("id", "77").put("title", "50% off").put("description", "On your first contest")
                .put("expiryText", "Valid for 3 days")))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.POINTS_INFO_ONBOARDING))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val page = OnBoardingSportsSelectionFragment()
        activity.fragmentHelper.addFragment(page, "sportsSelection")
        shadowOf(Looper.getMainLooper()).idle()

        // the match centre in its container, with the user's match
        val centre = page.childFragmentManager.findFragmentByTag(FlowStates.ON_BOARDING_MATCH_CENTER.string) as MatchCentreFragment
        val list = centre.requireView().findViewById<RecyclerView>(R.id.listView)
        waitUntil("the match") { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("IND vs AUS", list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.match_card_teams).text.toString())

        // the coupon icon: the code dialog, the code redeemed by the backend, the coupon shown, the icon dimmed
        val coupon = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_promocode)
        assertTrue(coupon.isVisible)
        val icon = coupon.actionView!!
        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as CouponInputDialog
        dialog.codeInput.setText("WELCOME50")
        dialog.applyButton.performClick()
        waitUntil("the coupon") { ShadowDialog.getLatestDialog() is CouponSuccessDialog }
        assertEquals("WELCOME50", backend.data.getJSONObject("redeemOneTimeCoupon").getString("couponCode"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0.50980395f, icon.findViewById<View>(R.id.icon).alpha)
    }
}
