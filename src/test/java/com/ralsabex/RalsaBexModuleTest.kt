/*
 * Checks that the RalsaBex module answers feature flags for the context the JavaScript sets. The
 * test seeds a flag snapshot in the local database, sets the context before initialize, and then
 * reads typed values with fallbacks. Before a client exists and for flags the snapshot lacks, the
 * module returns the fallback passed in.
 */
package com.ralsabex

import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.melrarex.sdk.plugins.storage.sqlite.DatabaseBuilder
import com.melrarex.sdk.plugins.storage.sqlite.entities.ConfigSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/** The JavaScript's feature flags (FlagshipReactPackage's RalsaBex), read through the React host. */
@RunWith(AppTestRunner::class)
class RalsaBexModuleTest {
    @Test
    // the host calls native modules off the main thread, where the flag store may be read
    fun flagsAnswerForTheContextThatTheJavaScriptSet() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val module = ctx.getNativeModule("RalsaBex") as RalsaBexModule
        // The snapshot's namespace equals the flagshipApiKey passed to initialize later, which is
        // how the stored features are found.
        DatabaseBuilder.create(app).configDao().insert(ConfigSnapshot().apply {
            namespace = "sdk-key-js"; createdAt = 1; isActive = true
            // new_home has a rule that matches country eq "IN" and gives variant "on" (true), and
            // a default rule that gives "off" (false).
            json = """{"updated_at":1.0,"features":[{"key":"new_home","enabled":true,"rollout_percentage":100,"type":"boolean",
                "updated_at":1.0,"rules":[{"name":"india","allocations":[{"percentage":100,"variant_key":"on"}],
                "constraints":[{"context_field":"country","operator":"eq","value":"IN"}]}],
                "default_rule":{"name":"rest","allocation":[{"percentage":100,"variant_key":"off"}]},
                "variants":[{"key":"on","value":true},{"key":"off","value":false}]}]}"""
        })
        assertEquals("no client yet: the fallback", true, module.getBooleanValue("new_home", true))
        // An initialize call without flagshipApiKey is rejected with this message.
        assertEquals("INIT_ERROR: flagshipApiKey is required",
            RecordingPromise().also { module.initialize(JavaOnlyMap.from(mapOf("baseUrl" to "http://localhost")), it) }.rejected)
        // The context is set before the client exists, and the later initialize still uses it:
        // country "IN" picks the india rule.
        assertEquals(true, module.setContext(JavaOnlyMap.from(mapOf("targetingKey" to "user-7", "country" to "IN"))))
        assertEquals(true, RecordingPromise().also {
            module.initialize(JavaOnlyMap.from(mapOf("flagshipApiKey" to "sdk-key-js", "refreshInterval" to 0.0)), it)
        }.resolved)
        // The fallback false is overridden by the rule's true, which shows the value came from the
        // snapshot and the context.
        assertEquals(true, module.getBooleanValue("new_home", false))
        assertEquals("a flag the store does not hold", "blue", module.getStringValue("colour", "blue"))
        assertEquals(4.0, module.getIntegerValue("count", 4.0), 0.0)
    }.let { }
}
