package com.app.dream11.newmycontests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.ReactRootView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import shared.CenterPagerItemListener
import testing.AppTestRunner

/**
 * The user's matches as the JavaScript app's page (newmycontests' ReactMyMatchesFragment, made by its factory, which
 * nothing in this version calls): a page of a pager parent; as it comes to the front it names the screen and tells its
 * parent.
 */
@RunWith(AppTestRunner::class)
class ReactMyMatchesPageTest {
    class PagerParent : Fragment(), CenterPagerItemListener {
        val resumed = ArrayList<Fragment>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }

        override fun onFragmentResumed(fragment: Fragment) {
            resumed.add(fragment)
        }
    }

    @Test
    fun thePageRunsItsModuleNamesTheScreenAndTellsItsParent() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val parent = PagerParent()
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, parent).commitNow()
        val page = ReactMyMatchesFragment.FACTORY.create("MyMatches", Bundle().apply { putString("tab", "live") })
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, page).commitNow()

        val root = page.requireView() as ReactRootView
        assertEquals("MyMatches", root.jsModuleName)
        assertEquals("live", root.appProperties!!.getString("tab"))
        assertEquals("My Matches", activity.title.toString())
        assertEquals(listOf<Fragment>(page), parent.resumed)
    }
}
