package com.app.dream11.social

import android.content.Intent
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.ui.FullScreenImageActivity
import com.app.dream11.social.ui.FullScreenImageFragment
import com.app.dream11.utils.FlowStates
import o.ImageState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/**
 * An image of the chat opens full screen: the flow that the chat window posts for a clicked image (FULL_SCREEN_IMAGE
 * with the image's URL) starts its screen, which shows the image page for that URL; another flow is not its own.
 */
@RunWith(AppTestRunner::class)
class FullScreenImageTest {
    @Test
    fun theChatWindowsImageFlowOpensTheImageFullScreen() {
        val flowState = FlowState(FlowStates.FULL_SCREEN_IMAGE).apply { putExtra("imageUrl", "https://chat.example/image-9.jpg") }
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowStates.FULL_SCREEN_IMAGE.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flowState)
        val activity = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FullScreenImageFragment>().single()
        assertEquals("https://chat.example/image-9.jpg", (fragment.presenter.pageVM as ImageState).imageUrl)
        assertTrue(fragment.requireView().findViewById<android.view.View>(com.app.dream11.R.id.iv_full_image).isShown)
        assertFalse(activity.handleFlowState(FlowState(FlowStates.REACTION_HOLDER)))
    }
}
