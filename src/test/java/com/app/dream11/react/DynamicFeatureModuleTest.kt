package com.app.dream11.react

import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReadableArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/** The on-demand feature modules' bridge, called as the JavaScript calls it (over Play's split-install manager). */
@RunWith(AppTestRunner::class)
class DynamicFeatureModuleTest {
    @Test
    fun theJavaScriptListsInstalledModulesAndIsRefusedTheUninstallOfOneNotInstalled() {
        val ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val module = ctx.getNativeModule("DynamicFeatureModule") as DynamicFeatureModule

        // the app runs here without feature splits: none is installed
        assertEquals(0, (RecordingPromise().also { module.getAllModuleInstalled(it) }.resolved as ReadableArray).size())
        assertEquals(false, RecordingPromise().also { module.getIsModuleInstalled("mledge", it) }.resolved)

        val refused = RecordingPromise().also { module.uninstallDynamicModule("mledge", it) }
        assertNull(refused.resolved)
        assertEquals("module not installed :: mledge", refused.rejected)

        // the mock install answers as an install would: a session id, or the download's error
        assertTrue(RecordingPromise().also { module.mockInstallSuccess(it) }.resolved is Int)
        assertTrue(RecordingPromise().also { module.mockInstallFailure(it) }.rejected!!.startsWith("DOWNLOAD_ERROR"))
    }
}
