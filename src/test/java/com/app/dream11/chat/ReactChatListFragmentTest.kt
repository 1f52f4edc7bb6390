/*
 * Checks that ReactChatListFragment, created by its factory method and added as a child of a
 * Holder fragment in an AppCompatActivity, puts up a ReactRootView. That view runs the named
 * JavaScript module with the given bundle as its app properties. The test also checks that the
 * fragment reports itself to its ChildFragmentHost parent when it resumes, and that its options
 * menu shows the info item.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import com.app.dream11.chat.groups.ReactChatListFragment
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.ChildFragmentHost
import testing.AppTestRunner

/** The React chat list's fragment (ReactChatListFragment, started by its class in a holder that hears of its children). */
@RunWith(AppTestRunner::class)
class ReactChatListFragmentTest {
    /** A holder page, as the home's holder is: it hears which child came to the front. */
    class Holder : Fragment(), ChildFragmentHost {
        /**
         * The last child reported through onChildFragmentResumed; it stays null until one resumes.
         */
        var resumed: Fragment? = null

        /**
         * The container takes the id CHILDREN, which the child transaction uses to find it.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = CHILDREN }

        override fun onChildFragmentResumed(fragment: Fragment) {
            resumed = fragment
        }
    }

    @Test
    fun itRunsTheJavaScriptsChatListTellsItsHolderAndShowsTheInfoEntryWithDirectMessagesOn() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // An id other than android.R.id.content, so the holder goes into this view.
            val content = FrameLayout(activity).apply { id = android.R.id.content + 1 }
            activity.setContentView(content)
            val holder = Holder()
            activity.supportFragmentManager.beginTransaction().add(content.id, holder).commitNow()
            // "ChatList" and the source extra must come back as the root view's module name and
            // app properties.
            val list = ReactChatListFragment.createReactChatListFragment("ChatList", Bundle().apply { putString("source", "tab") })
            holder.childFragmentManager.beginTransaction().add(CHILDREN, list).commitNow()
            // Runs posted work, such as the resume report, before the view is inspected.
            shadowOf(Looper.getMainLooper()).idle()

            val root = list.requireView() as ReactRootView
            assertEquals("ChatList", root.jsModuleName)
            assertEquals("tab", root.appProperties!!.getString("source"))
            assertSame(list, holder.resumed)
            val menu = MenuBuilder(activity)
            // Both menu calls are made in the framework's order; the info item is only checked
            // after onPrepareOptionsMenu.
            list.onCreateOptionsMenu(menu, activity.menuInflater)
            list.onPrepareOptionsMenu(menu)
            assertTrue(menu.findItem(butterknife.R.id.info).isVisible)
        }
    }

    private companion object {
        /**
         * The view id shared by Holder's container and the child fragment transaction.
         */
        const val CHILDREN = 0x7e000001
    }
}
