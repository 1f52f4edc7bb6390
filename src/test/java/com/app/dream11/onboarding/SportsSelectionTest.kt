/*
 * Sets a remote-config default before building the onboarding screen, adds the page by its class,
 * and follows the coupon icon from its code dialog to the success dialog while a local backend
 * answers the redeem request. The request the backend stored is then read back to check the code
 * sent. Waiting advances the looper clock as well as idling it, and teardown resets the
 * remote-config defaults before stopping the backend.
 */
package com.app.dream11.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.MatchCentreFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
 * its class on the onboarding screen): it hosts the match centre, and its coupon icon redeems a code through the
 * backend, shows the coupon and dims the icon.
 */
@RunWith(AppTestRunner::class)
class SportsSelectionTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // The defaults are reset to an empty map and awaited, so the icon flag set by the test
        // does not carry into other tests.
        val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        waitUntil("settings") { off.isComplete }
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike a plain idle, idleFor moves the looper clock 50 ms each round, so delayed posts also
     * run; the failure message names what was awaited.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun itShowsTheMatchCentreAndItsCouponIconRedeemsACode() {
        // The flag is set and awaited before the screen is built, so the coupon item can be
        // checked for visibility below.
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_coupon_icon_enabled" to true))
        waitUntil("settings") { on.isComplete }
        backend.data.put("redeemOneTimeCoupon", JSONObject().put("__typename", "RedeemOneTimeCouponResult")
            .put("success", true).put("msg", "").put("couponDetails", JSONObject().put("__typename", "CouponDetails")
                .put("id", "77").put("title", "50% off").put("description", "On your first contest")
                .put("expiryText", "Valid for 3 days")))
        // The app component's active game is set before any screen is built.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.POINTS_INFO_ONBOARDING))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val page = OnBoardingSportsSelectionFragment()
        activity.fragmentHelper.addFragment(page, "sportsSelection")
        // Idling runs the pending fragment work before the child fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // the match centre in its container
        assertTrue(page.childFragmentManager.findFragmentByTag(FlowStates.ON_BOARDING_MATCH_CENTER.string) is MatchCentreFragment)

        // the coupon icon: the code dialog, the code redeemed by the backend, the coupon shown, the icon dimmed
        val coupon = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_promocode)
        assertTrue(coupon.isVisible)
        // The coupon item uses an action view; clicking that view, not the menu item, opens the
        // code dialog.
        val icon = coupon.actionView!!
        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as CouponInputDialog
        dialog.codeInput.setText("WELCOME50")
        dialog.applyButton.performClick()
        waitUntil("the coupon") { ShadowDialog.getLatestDialog() is CouponSuccessDialog }
        // The backend stores the redeem request's variables under the query name, so the code sent
        // can be read back from couponCode.
        assertEquals("WELCOME50", backend.data.getJSONObject("redeemOneTimeCoupon").getString("couponCode"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The dimmed state is checked as the icon view's exact alpha.
        assertEquals(0.50980395f, icon.findViewById<View>(R.id.icon).alpha)
    }
}
