/*
 * Drives the dev-mode native module the way the JavaScript would, against a local backend seeded
 * with config data. It writes typed values, reads them back with defaults, and checks that they
 * land in the shared device store. It then removes them and lists the experiments that the module
 * builds from the backend's config. The backend is started first and stopped in finally, so a
 * failed assertion does not leave it running.
 */
package com.app.dream11.react

import backend.LocalBackend
import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.ReactApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/** The dev-mode module, reached through the React host as the JavaScript reaches it. */
@RunWith(AppTestRunner::class)
class DevModeJSIModuleTest {
    @Test
    fun devToolsReadAndChangeTheDeviceStoreAndListTheExperiments() {
        val backend = LocalBackend.startForApp()
        try {
            // This "/configData" entry is what the experiment list at the end is checked against:
            // one experiment, home_banner, with the variable enabled = "true".
            backend.data.put("/configData", JSONObject().put("home_banner", JSONObject().put("enabled", "true")))
            val app = RuntimeEnvironment.getApplication() as ReactApplication
            val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
            val module = ctx.getNativeModule("D11DevModeJSIModule") as D11ReactDevModeJSIModuleImpl
            // no JavaScript runtime here: the binding is not installed, and the binding's calls are made directly
            assertFalse(module.installDevModeJSIModule())

            module.setValue("count", "number", "42")
            module.setValue("half", "number", "1.5")
            module.setValue("flag", "boolean", "TRUE")
            module.setValue("name", "string", "Asha")
            assertEquals("42", module.getValue("count", "number", "0"))
            // As asserted, a non-integer number is not read back: "half" was stored as 1.5 but
            // yields its default "7".
            assertEquals("7", module.getValue("half", "number", "7"))
            // With a non-integer default, the read returns that default even though "count" holds
            // 42.
            assertEquals("1.5", module.getValue("count", "number", "1.5"))
            // "TRUE" in any case is read back as the Boolean true, not as a string.
            assertEquals(true, module.getValue("flag", "boolean", "false"))
            // An unknown type such as "date" gives back the default.
            assertEquals("x", module.getValue("name", "date", "x"))
            // the same store that the app and the storage module read
            val store = ServiceFactory.getInstance().device.get().getStorage()
            assertEquals("Asha", store.getString("name", null))
            module.removeKey(arrayListOf("name"))
            assertNull(store.getString("name", null))
            module.removeAll()
            // After removeAll the key is gone, so getInt falls back to its default of 0.
            assertEquals(0, store.getInt("count", 0))

            val experiments = module.getExperimentList().map { JSONObject(it) }
            assertEquals(listOf("home_banner"), experiments.map { it.getString("experimentId") })
            assertEquals("true", experiments[0].getJSONObject("variables").getString("enabled"))
        } finally {
            backend.stop()
        }
    }
}
