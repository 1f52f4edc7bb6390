package com.app.dream11.login

import android.content.Intent
import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class LoginSelectionTest {
    @Test
    fun aFlowStateThatComesBackUpdatesItsPageAndKeepsItsSource() {
        val flow = FlowState(FlowStates.LOGIN_SELECTION)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(LoginSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.fragmentHelper.getCurrentFragment() as LoginSelectionFragment
        val shown = activity.activityState
        // the screen marked where the flow came from (the value beside its hidden key)
        assertEquals(listOf<Any>("login"), shown.extras.values.toList())

        // the same flow, holding that mark, comes back to the screen: its page takes it in place, the mark kept once
        activity.performFlowOperation(shown)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, activity.fragmentHelper.getCurrentFragment())
        assertSame(shown, page.flowState)
        assertEquals(listOf<Any>("login"), shown.extras.values.toList())
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is LoginSelectionFragment })
    }
}
