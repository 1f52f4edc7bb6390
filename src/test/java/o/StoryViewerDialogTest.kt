package o

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class StoryViewerDialogTest {
    @Before
    fun clear() {
        StoryAnalytics.events.clear()
    }

    private fun story(id: String, label: String) = Story().apply {
        this.id = id
        slide.type = "IMAGE"
        slide.url = "http://localhost/$id.png"
        content.children.add(ActionNode().apply {
            type = "BUTTON"
            text = label
            action = ButtonAction().apply { type = "REDIRECT"; payload = "app://offers/$id" }
        })
    }

    /**
     * Runs the main looper 100 ms past the double-tap timeout, so handling deferred until a second
     * tap can no longer come has finished before the test asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))

    private fun tapRightHalf(activity: FragmentActivity, position: Int) {
        // The page's fragment is found by the tag "f" followed by its position, so position 1 is
        // "f1".
        val view = activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        // Three quarters of the width plus one pixel lands inside the right half. On a 400 px wide
        // view, x = 301.
        val x = view.width * 3 / 4f + 1
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point, with no move between them, make a tap
        // rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
        idle()
    }

    @Test
    fun aStoryOfTwoSlidesShowsTheFirstAdvancesOnATapAndClosesAfterTheLast() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val group = StoryGroup().apply {
            id = "group-1"; title = "Offers"
            stories.add(story("s1", "Claim"))
            stories.add(story("s2", "Join"))
        }
        var dismissed = 0
        // Starts at group index 0. The last argument counts dismiss callbacks so the test can
        // check that closing after the last story calls it once.
        val dialog = StoryViewerDialog(activity, listOf(group), 0, StoryViewerConfig(), HashMap(), { dismissed++ })
        dialog.show()
        // Robolectric's view animation runner sizes an animation by its view's parent, taken as a View: the
        // decor view's is the ViewRootImpl, so the viewer's enter animation is sized here first
        dialog.window!!.decorView.let { it.animation.initialize(it.width, it.height, it.width, it.height) }
        idle()
        // On show the viewer is on the first page, with the group's title, one progress bar per
        // story (two here) and the first story's button as its overlay. The story_image view shows
        // that the IMAGE slide was inflated.
        assertEquals(0, dialog.pager.currentItem)
        assertEquals("Offers", dialog.titleView.text.toString())
        assertEquals(2, dialog.progressContainer.childCount)
        assertEquals("Claim", (dialog.overlayView as Button).text.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.story_image))

        tapRightHalf(activity, 0)
        assertEquals(1, dialog.pager.currentItem)
        assertEquals("Join", (dialog.overlayView as Button).text.toString())
        assertEquals(1, dialog.overlayContainer.childCount)
        // Once the viewer has moved past the first story, that story's bar reads 100.
        assertEquals(100, dialog.progressContainer.getChildAt(0).let { (it as android.widget.ProgressBar).progress })
        // There is one show event per story as it appears, and lastStory is true only for s2, the
        // group's final story.
        assertEquals(listOf("s1 show false", "s2 show true"),
            StoryAnalytics.events.map { "${it.getString("storyId")} ${it.getString("type")} ${it.getBoolean("lastStory")}" })

        // A forward tap on the last story has no next page, so the viewer closes and the dismiss
        // counter reaches exactly 1.
        tapRightHalf(activity, 1)
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }

    @Test
    fun aStoryButtonActsTracksItsClickAndClosesTheViewer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The REDIRECT story carries a tracking id that its click event must report.
        val redirect = story("s1", "Claim").apply { content.children[0].action.trackingId = "claim-1" }
        val callback = story("s2", "Join").apply {
            // A CALLBACK action with a JSON payload and its own tracking id.
            content.children[0].action.apply { type = "CALLBACK"; payload = """{"screen":"offers","id":7}"""; trackingId = "join-1" }
        }
        // Each story gets its own dialog. The null dismiss callback shows the viewer still closes
        // on a button click without one.
        for (story in listOf(redirect, callback)) {
            val group = StoryGroup().apply { id = "group-1"; title = "Offers"; stories.add(story) }
            val dialog = StoryViewerDialog(activity, listOf(group), 0, StoryViewerConfig(), HashMap(), null)
            dialog.show()
            dialog.window!!.decorView.let { it.animation.initialize(it.width, it.height, it.width, it.height) }
            idle()
            (dialog.overlayView as Button).performClick()
            idle()
            assertFalse(dialog.isShowing)
        }
        assertEquals("app://offers/s1", shadowOf(activity).nextStartedActivity.dataString)
        // Only click events are compared, because each story also records a show event.
        assertEquals(listOf("s1 click claim-1", "s2 click join-1"),
            StoryAnalytics.events.filter { it.getString("type") == "click" }.map { "${it.getString("storyId")} click ${it.getString("trackingId")}" })
    }

    @Test
    fun aButtonWithNoPlatformClosesTheViewer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Both actions have their platform cleared, to check that a platformless button still
        // closes the viewer and is tracked.
        val redirect = story("s1", "Claim").apply { content.children[0].action.platform = null }
        val callback = story("s2", "Join").apply {
            content.children[0].action.apply { type = "CALLBACK"; payload = """{"screen":"offers"}"""; platform = null }
        }
        for (story in listOf(redirect, callback)) {
            val group = StoryGroup().apply { id = "group-1"; title = "Offers"; stories.add(story) }
            val dialog = StoryViewerDialog(activity, listOf(group), 0, StoryViewerConfig(), HashMap(), null)
            dialog.show()
            dialog.window!!.decorView.let { it.animation.initialize(it.width, it.height, it.width, it.height) }
            idle()
            (dialog.overlayView as Button).performClick()
            idle()
            assertFalse(dialog.isShowing)
        }
        // One click event per story, in the order the stories were clicked.
        assertEquals(listOf("s1", "s2"), StoryAnalytics.events.filter { it.getString("type") == "click" }.map { it.getString("storyId") })
    }
}
