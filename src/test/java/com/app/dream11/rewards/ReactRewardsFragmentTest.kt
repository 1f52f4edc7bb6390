/*
 * Hosts the rewards fragment in a bare activity and checks its view: a FrameLayout holding a
 * ReactRootView for the named JavaScript module, with the passed bundle as its props, and a loader
 * on top. Calling the presenter's onRewardsShown removes the loader, and calling it again leaves
 * the single React child in place.
 */
package com.app.dream11.rewards

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ReactRewardsFragmentTest {
    @Test
    fun showsTheRewardsPageUnderItsLoaderUntilThePageIsShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val params = Bundle().apply { putString("source", "home") }
        val rewards = ReactRewardsFragment.newInstance("Rewards", params)
        // commitNow attaches the fragment synchronously, so requireView works after one looper
        // idle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rewards).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rewards.requireView() as FrameLayout
        // There are two children: the React page at index 0 and the loader above it.
        assertEquals(2, root.childCount)
        val page = root.getChildAt(0) as ReactRootView
        assertEquals("Rewards", page.jsModuleName)
        assertEquals("home", page.appProperties!!.getString("source"))
        assertEquals(View.VISIBLE, rewards.progressBarLayout.visibility)

        // the JavaScript page tells the presenter it is shown: the loader goes, once
        rewards.presenter.onRewardsShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, root.childCount)
        assertTrue(root.getChildAt(0) is ReactRootView)
        // A second call must not remove the React page as well; the child count stays at 1.
        rewards.presenter.onRewardsShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, root.childCount)
    }
}
