package com.app.dream11.presenter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.dream11.presenter.share.sendbuttoncomponent.ContestSendComponent
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ContestSendData
import common.ContestShareData
import common.ContestShareDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ContestSendComponentTest {
    @Test
    fun theButtonSendsItsContestOnceItHasOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val component = ContestSendComponent(activity)
        activity.setContentView(component)
        shadowOf(Looper.getMainLooper()).idle()
        val button = component.findViewById<View>(R.id.contestSendButton)
        assertFalse(button.isEnabled)

        component.setContestSendData(ContestSendData(ContestShareData(11, "c-7", 5, "cricket"), "contest"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isEnabled)
        button.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ContestShareDialog)
    }
}
