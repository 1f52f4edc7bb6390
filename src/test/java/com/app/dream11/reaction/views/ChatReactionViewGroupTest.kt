package com.app.dream11.reaction.views

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.reaction.ChatReactionView
import o.Reaction
import o.ReactionConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AppTestRunner

/** The chat's reaction bar (ChatReactionViewGroup): shown at a touch with the reactions offered; a tap picks one. */
@RunWith(AppTestRunner::class)
class ChatReactionViewGroupTest {
    @Test
    fun theBarShowsTheReactionsAtTheTouchAndTellsWhichOneIsTapped() {
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val activity = controller.get()
            val reactions = listOf("like", "laugh", "fire").mapIndexed { i, key -> Reaction(i, "", "", android.R.drawable.star_on, key) }
            val picked = ArrayList<String>()
            val bar = ChatReactionViewGroup(activity, ReactionConfig(reactions), 10, 10, 20, 40).apply {
                reactionListener = { picked.add(it.key) }
                visibility = View.GONE
            }
            activity.setContentView(FrameLayout(activity).apply { addView(bar, FrameLayout.LayoutParams(1080, 1920)) })
            val touch = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 500f, 900f, 0)
            bar.showAt(touch, ChatReactionAlignment.CENTER)
            assertEquals(View.VISIBLE, bar.visibility)

            val shown = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ChatReactionView>()
            assertEquals(listOf("like", "laugh", "fire"), shown.map { it.reaction.key })
            shown[1].performClick()
            assertEquals(listOf("laugh"), picked)
        }
    }
}
