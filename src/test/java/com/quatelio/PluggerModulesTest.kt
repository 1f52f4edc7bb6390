/*
 * Exercises the plugger's experiments, events, and feature-flag modules through the React host,
 * against one local backend. setUp starts the plugger once with the config of all three plugins,
 * and each test then works with the module it needs. The tests put answers into the backend's data
 * map under a lock and then check what the modules resolve, post, or return. The last test builds
 * a network repository directly to count retries in the log.
 */
package com.quatelio

import backend.LocalBackend
import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.dream.sports.pluggermodule.base.di.NetworkModule
import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy
import com.dream.sports.pluggermodule.playground.Plugins
import com.evberia.EvbeRiaModule
import com.evnora.EvnoRaModule
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import com.zensavel.ZensaVelModule
import kotlinx.coroutines.runBlocking
import o.PluginNetworkConfig
import o.PluggerRequest
import o.PluggerResult
import o.PluggerHttpConfig
import o.RetryDelay
import o.PluggerRetryConfig
import o.TimeoutConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import testing.AppTestRunner

/** The plugger's modules, called through the React host as the JavaScript (and its JSI binding) calls them. */
@RunWith(AppTestRunner::class)
class PluggerModulesTest {
    private lateinit var ctx: ReactContext

    @Before
    fun setUp() {
        ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // the plugger starts once in the app's life (a second start is refused): each test's app starts it
        val plugger = ctx.getNativeModule(QuateLioModule.NAME) as QuateLioModule
        // The guard keeps setUp from calling initializePlugger again once the plugger is already
        // running.
        if (!plugger.isPluggerInitialized()) {
            val config = JavaOnlyMap.from(mapOf(
                "httpConfig" to mapOf("apiBaseUrl" to backend.url, "shouldRetry" to false),
                "clientConfig" to mapOf("apiKey" to "app-key"),
                "plugins" to listOf(
                    mapOf("name" to "EXPERIMENTS", "config" to mapOf("shouldFetchOnInit" to false,
                        "defaultValues" to mapOf("home_banner" to mapOf("color" to "red")))),
                    mapOf("name" to "EVENTS", "config" to mapOf(
                        "batchingConfig" to mapOf("batchSize" to 2.0, "batchInterval" to 600000.0),
                        "globalPropsConfig" to mapOf("commonProps" to mapOf("app" to "fantasy"), "transformMap" to mapOf("team" to "team_name")))),
                    mapOf("name" to "FEATURE_FLAGS", "config" to mapOf("shouldFetchOnInit" to false,
                        "defaultValues" to mapOf("dark_mode" to mapOf("value" to false)))),
                ),
            ))
            // RecordingPromise records whichever of resolve or reject the module calls, so
            // "rejected" is null on success.
            val started = RecordingPromise().also { plugger.initializePlugger(config, it) }
            assertNull(started.rejected)
            assertTrue(plugger.isPluggerInitialized())
            // a second start is refused
            assertTrue(RecordingPromise().also { plugger.initializePlugger(config, it) }.rejected!!.contains("already initialized"))
        }
    }

    @Test
    fun anExperimentsVariantComesFromTheBackend() {
        synchronized(backend.data) {
            backend.data.put("/experiments", JSONObject("""{"home_banner":{"variant":"B","variables":{"color":"blue"}},
                "unknown_test":{"variant":"A","variables":{}}}"""))
        }
        val module = ctx.getNativeModule(ZensaVelModule.NAME) as ZensaVelModule
        assertNull(RecordingPromise().also { module.getExperimentPlugin(it) }.rejected)
        // await() blocks until the fetch settles. The map passed in gives home_banner's default
        // variables.
        val fetched = RecordingPromise().also { module.fetchExperiments(JavaOnlyMap.from(mapOf("home_banner" to mapOf("color" to "red", "newBadge" to true))), it) }.await()
        assertNull(fetched.rejected)

        // only the app's experiments are kept; a variable the variant lacks comes from the defaults when asked for
        val variants = JSONObject(RecordingPromise().also { module.getExperimentVariants(it) }.resolved as String)
        assertEquals("B", variants.getJSONObject("home_banner").getString("name"))
        assertFalse(variants.has("unknown_test"))
        assertEquals("blue", module.getStringFlag("home_banner", "color", true))
        assertTrue(module.getBooleanFlag("home_banner", "newBadge", true))
        assertFalse(module.getBooleanFlag("home_banner", "newBadge", false))
        // getAllVariables returns only the variant's own variables, without the default
        // "newBadge".
        assertEquals("""{"color":"blue"}""", RecordingPromise().also { module.getAllVariables("home_banner", it) }.resolved)
    }

    @Test
    fun eventsGoToTheBackendInBatchesWithTheGlobalProps() {
        val module = ctx.getNativeModule(EvnoRaModule.NAME) as EvnoRaModule
        assertNull(RecordingPromise().also { module.getEventsPlugin(it) }.rejected)
        // Sends an event to two known destinations and one unknown one. It waits for the promise
        // and returns it, resolved with a JSON string keyed by destination.
        fun fire(name: String, priority: Boolean) = RecordingPromise().also {
            module.fireEvent(JavaOnlyMap.from(mapOf("name" to name, "props" to mapOf("team" to "Warriors", "count" to 3),
                "destinations" to listOf("IN_HOUSE", "CLEVERTAP", "NOWHERE"), "isPriority" to priority)), it)
        }.await()
        // Returns the "events" array of the latest post to "/events", or null before any post.
        fun posted() = synchronized(backend.data) { backend.data.optJSONObject("/events")?.getJSONArray("events") }

        // the event comes back by destination (unknown ones dropped), with the common props and renamed ones
        val first = JSONObject(fire("ContestJoined", false).resolved as String)
        assertEquals(setOf("IN_HOUSE", "CLEVERTAP"), first.keys().asSequence().toSet())
        val props = first.getJSONObject("IN_HOUSE").getJSONObject("props")
        assertEquals("fantasy", props.getString("app"))
        assertEquals("Warriors", props.getString("team_name"))
        assertFalse(props.has("team"))
        assertEquals(3, props.getInt("count"))
        // a batch of two waits for its second event
        assertNull(posted())
        fire("TeamCreated", false)
        // The second event fills the batch of 2, and both events go out in the order they were
        // fired.
        assertEquals(listOf("ContestJoined", "TeamCreated"), posted()!!.let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } })
        // a priority event goes at once
        fire("DepositDone", true)
        assertEquals("DepositDone", posted()!!.getJSONObject(0).getString("name"))
        // The post holds only the priority event and does not wait for a second one to fill a
        // batch.
        assertEquals(1, posted()!!.length())
    }

    @Test
    fun aFeatureFlagIsReadFromTheFetchElseItsDefault() {
        synchronized(backend.data) { backend.data.put("/feature-flags", JSONObject("""{"new_home":true}""")) }
        val module = ctx.getNativeModule(EvbeRiaModule.NAME) as EvbeRiaModule
        // the JSI binding registers the plugin
        assertTrue(module.getFeatureFlagsPluginSync())
        // The static default false comes back as the string "false" with source STATIC.
        assertEquals(mapOf("value" to "false", "source" to "STATIC"), module.getFeatureFlagValueWithSourceSync("dark_mode"))
        // Before any fetch, a flag that has no default gives a null value with source NULL.
        assertEquals(mapOf("value" to null, "source" to "NULL"), module.getFeatureFlagValueWithSourceSync("new_home"))

        assertNull(RecordingPromise().also { module.fetchFeatureFlags(it) }.await().rejected)
        assertEquals(mapOf("value" to "true", "source" to "SERVER"), module.getFeatureFlagValueWithSourceSync("new_home"))
        // within the fetch interval (120 s) a fetch is answered from the store, not the backend
        synchronized(backend.data) { backend.data.put("/feature-flags", JSONObject("""{"new_home":false}""")) }
        assertNull(RecordingPromise().also { module.fetchFeatureFlags(it) }.await().rejected)
        assertEquals("true", module.getFeatureFlagValueSync("new_home", null))
    }

    @Test
    fun aFeatureFlagWithNoValueGivesTheCallersDefault() {
        val module = ctx.getNativeModule(EvbeRiaModule.NAME) as EvbeRiaModule
        assertTrue(module.getFeatureFlagsPluginSync())
        assertEquals("off", module.getFeatureFlagValueSync("unknown_flag", "off"))
    }

    @Test
    fun aFailedRequestIsRetriedUnlessItsCodeIsOmitted() = runBlocking {
        // This chains the NetworkModule's provider calls in order: client, Retrofit, API, and
        // repository. The omitted codes are the last argument of PluggerRetryConfig, whose first
        // argument is 2.
        fun repository(omitted: Set<Int>) = NetworkModule(PluginNetworkConfig(PluggerHttpConfig(null, backend.url, true, 200L,
            TimeoutConfig(5000, true), PluggerRetryConfig(2, RetryDelay(10, RetryPolicy.LINEAR), omitted)), Plugins.EVENTS), ctx).let { module ->
            module.provideNetworkRepository { module.provideApi { module.provideRetrofit { module.provideNetworkClient() } } }
        }
        // The count includes every matching log line in this test, so after the second request it
        // still includes the first request's count of 0.
        fun retries() = ShadowLog.getLogsForTag("Plugger::events").count { it.msg.contains("retry") }

        // the backend answers 404 for a path that holds nothing
        val omitted = repository(setOf(404)).execute(PluggerRequest("nothing-here"))
        assertEquals(404, (omitted as PluggerResult.Failure).code)
        assertEquals(0, retries())
        val retried = repository(emptySet()).execute(PluggerRequest("nothing-here"))
        assertEquals(404, (retried as PluggerResult.Failure).code)
        // The retry count matches the 2 given first to PluggerRetryConfig.
        assertEquals(2, retries())
        // the wait before the third retry of 100 ms
        assertEquals(listOf(100L, 300L, 900L), NetworkRetrialPolicy.entries.map { it.delayMillis(100, 3) })
    }

    companion object {
        /**
         * The backend is started lazily on first access and shared by every test in the class. Its
         * URL is the one the plugger keeps after setUp has started it.
         */
        private val backend by lazy { LocalBackend().start() }
    }
}
