package com.app.dream11.leaguelisting

import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import common.TemplateSelectedEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The winnings-template sheet (no screen of this version opens it: started by its class): picking a template closes it. */
@RunWith(AppTestRunner::class)
class SelectWinningsTemplateDialogTest {
    @Test
    fun pickingATemplateClosesTheSheet() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val sheet = SelectWinningsTemplateDialog(activity)
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isShowing)

        sheet.onTemplateSelected(TemplateSelectedEvent(2, "Winner takes all"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }
}
