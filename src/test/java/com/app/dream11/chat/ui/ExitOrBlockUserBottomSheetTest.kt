package com.app.dream11.chat.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The exit-or-block sheet of a group's invitee (ExitOrBlockUserBottomSheet, shown by the group chat window with the
 * inviter's name and a listener; the test plays its host): when the system makes it again (the screen turned), it
 * has neither, so it closes rather than show buttons that do nothing.
 */
@RunWith(AppTestRunner::class)
class ExitOrBlockUserBottomSheetTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun theSheetClosesWhenTheSystemMakesItAgain() {
        val sheet = ExitOrBlockUserBottomSheet()
        sheet.invitorName = "Rahul XI"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        sheet.show(host.get().supportFragmentManager, "exit_block_group")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.get().supportFragmentManager.findFragmentByTag("exit_block_group"))
    }
}
