/*
 * Drives the home screen under Robolectric against a LocalBackend, with Remote Config defaults
 * switching the coupon icon on, and follows a code from the icon's dialog to the backend and back.
 * Each test fills backend.data with the redeemOneTimeCoupon reply before the tap. The first test
 * swaps in a second reply between its two Apply taps, and each tap gets the reply stored at that
 * moment. The code the app sent is read back from that same entry. Replies arrive asynchronously,
 * so checks after a tap go through await, which keeps running the main looper until the condition
 * holds.
 */
package com.app.dream11.homescreen

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

/**
 * The React home tab as the native home shows it (HomeActivity -> HomeHolderFragment -> ReactHomeFragment): for a
 * signed-out user with the coupon icon switched on, the icon opens the code dialog; Apply redeems the code through
 * the backend: a refused code shows the backend's message in the dialog, an applied one closes it, shows the coupon
 * and dims the icon, whose next tap opens no dialog.
 */
@RunWith(AppTestRunner::class)
class ReactHomeFragmentTest {
    /**
     * Made anew for every test method, since JUnit builds a new instance per test; stop() shuts it
     * down afterwards.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Empty defaults turn the coupon flag set by a test back off, so it cannot carry into the
        // next test; the task is awaited before the backend stops.
        val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        await("settings") { off.isComplete }
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls done for up to 10 s of real time, idling the main looper on each turn so posted
     * callbacks and backend results run; check throws IllegalStateException naming what was
     * awaited once the deadline has passed.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short sleep gives background threads time to deliver before the next idle.
            Thread.sleep(5)
        }
    }

    @Test
    fun theCouponIconRedeemsTheCodeThroughTheBackend() {
        // setDefaultsAsync returns a task; the flag must be in place before the activity reads it,
        // hence the wait.
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_coupon_icon_enabled" to true))
        await("settings") { on.isComplete }
        // First reply: a refusal with a message, which the dialog is expected to show as given.
        backend.data.put("redeemOneTimeCoupon", JSONObject().put("__typename", "RedeemOneTimeCouponResult")
            .put("success", false).put("msg", "This code is not valid"))
        val app = RuntimeEnvironment.getApplication()
        // The HOME flow state makes the activity open on its home tab.
        val intent = Intent(app, HomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            // Runs the transactions and posts queued during setup, so the holder and its tab exist
            // before they are looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val holder = home.currentFragment as HomeHolderFragment
            // The holder tags its tab fragment with the flow state's name.
            val page = holder.childFragmentManager.findFragmentByTag(FlowStates.HOME.name) as ReactHomeFragment
            val coupon = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.toolbar_options_coupon)
            assertTrue(coupon.isVisible)
            // The icon is the menu item's action view, so the click goes to that view rather than
            // to the item.
            val icon = coupon.actionView!!
            icon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails the test if the tap showed any other kind of dialog.
            val dialog = ShadowDialog.getLatestDialog() as CouponInputDialog

            dialog.codeInput.setText("NOPE10")
            dialog.applyButton.performClick()
            // The refusal comes back asynchronously, so the test waits for the error text to
            // become visible.
            await("refusal") { dialog.errorText.visibility == View.VISIBLE }
            assertEquals("This code is not valid", dialog.errorText.text.toString())
            // The same backend entry now also carries the code the app sent, NOPE10 here.
            assertEquals("NOPE10", backend.data.getJSONObject("redeemOneTimeCoupon").getString("couponCode"))
            // A refusal keeps the dialog open for another try.
            assertTrue(dialog.isShowing)

            // Second reply: success with coupon details, put in place before Apply so this request
            // receives it.
            backend.data.put("redeemOneTimeCoupon", JSONObject().put("__typename", "RedeemOneTimeCouponResult")
                .put("success", true).put("msg", "").put("couponDetails", JSONObject().put("__typename", "CouponDetails")
                    .put("id", "77").put("title", "50% off").put("description", "On your next contest")
                    .put("expiryText", "Valid for 3 days")))
            dialog.codeInput.setText("WELCOME50")
            dialog.applyButton.performClick()
            // An applied code closes the input dialog.
            await("applied") { !dialog.isShowing }
            assertEquals("WELCOME50", backend.data.getJSONObject("redeemOneTimeCoupon").getString("couponCode"))
            val success = ShadowDialog.getLatestDialog() as CouponSuccessDialog
            assertTrue(success.isShowing)
            // The page keeps the applied code as its icon state.
            assertEquals("WELCOME50", page.couponIconState)
            // Once a coupon is applied, the icon's alpha is expected to be exactly this value.
            assertEquals(0.50980395f, icon.findViewById<View>(R.id.coupon_icon).alpha)

            // the icon is off now: a tap opens no code dialog again
            success.ctaButton.performClick()
            // The success dialog is closed first, so the tap that follows is the one being
            // checked.
            icon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The latest dialog is still the success dialog, which means the tap showed nothing
            // new.
            assertSame(success, ShadowDialog.getLatestDialog())
            assertFalse(success.isShowing)
        }
    }

    @Test
    fun aCouponAppliedAfterTheTabsViewWasMadeAgainIsRedeemed() {
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_coupon_icon_enabled" to true))
        await("settings") { on.isComplete }
        backend.data.put("redeemOneTimeCoupon", JSONObject().put("__typename", "RedeemOneTimeCouponResult")
            .put("success", true).put("msg", "").put("couponDetails", JSONObject().put("__typename", "CouponDetails")
                .put("id", "77").put("title", "50% off").put("description", "On your next contest")
                .put("expiryText", "Valid for 3 days")))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val holder = home.currentFragment as HomeHolderFragment
            val page = holder.childFragmentManager.findFragmentByTag(FlowStates.HOME.name) as ReactHomeFragment
            // the tab's view is destroyed and made again, as on coming back to it
            holder.childFragmentManager.beginTransaction().detach(page).commitNow()
            holder.childFragmentManager.beginTransaction().attach(page).commitNow()
            // The toolbar item is looked up afresh after the view was made again, then its action
            // view is tapped.
            home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.toolbar_options_coupon).actionView!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as CouponInputDialog
            dialog.codeInput.setText("WELCOME50")
            dialog.applyButton.performClick()
            await("applied") { !dialog.isShowing }
            // The redemption still completes with the tab's new view, ending in a showing success
            // dialog.
            assertTrue((ShadowDialog.getLatestDialog() as CouponSuccessDialog).isShowing)
        }
    }
}
