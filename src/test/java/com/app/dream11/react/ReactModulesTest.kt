/*
 * Takes each native module from a React context by name and calls its bridge methods the way the
 * JavaScript does. RecordingPromise captures how each promise settles. Modules that need a screen
 * get a Robolectric activity through onHostResume. Robolectric shadows set the device's
 * permissions, location setting, recognition services and speech recognizer to steer each branch.
 * The context is created afresh before each test, and RecordingPromise is shared with the other
 * module tests in this package.
 */
package com.app.dream11.react

import com.facebook.react.ReactApplication
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.gallaria.GeoLocationModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReactContext
import com.garmeza.persist.PersistModule
import com.talrodex.RemoteComponentModule
import backend.LocalBackend
import jp.alneren.FCPartnerAnalyticsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/** The app's native modules, called through the React host as the JavaScript calls them. */
@RunWith(AppTestRunner::class)
class ReactModulesTest {
    /**
     * Set in setUp before each test.
     */
    private lateinit var ctx: ReactContext

    /** A promise that keeps what the module settled it with. */
    class RecordingPromise : Promise {
        /**
         * Released on any resolve or reject, so await returns as soon as the module settles the
         * promise.
         */
        val settled = java.util.concurrent.CountDownLatch(1)
        var resolved: Any? = null
        var rejected: String? = null
        override fun resolve(value: Any?) { resolved = value; settled.countDown() }
        /**
         * A rejection is kept as "code: message" so that a test compares one string;
         * reject(throwable) keeps only the message.
         */
        override fun reject(code: String, message: String?) { rejected = "$code: $message"; settled.countDown() }
        override fun reject(code: String, throwable: Throwable?) { rejected = "$code: ${throwable?.message}"; settled.countDown() }
        override fun reject(code: String, message: String?, throwable: Throwable?) { rejected = "$code: $message"; settled.countDown() }
        override fun reject(throwable: Throwable) { rejected = throwable.message; settled.countDown() }
        /**
         * Waits up to 10 seconds and does not fail on timeout; an unsettled promise then leaves
         * both fields null.
         */
        fun await(): RecordingPromise = apply { settled.await(10, java.util.concurrent.TimeUnit.SECONDS) }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
    }

    @Test
    fun remoteComponentMultiplies() {
        val module = ctx.getNativeModule(RemoteComponentModule.NAME) as RemoteComponentModule
        val promise = RecordingPromise()
        module.multiply(6.0, 7.0, promise)
        // 6 × 7 resolves to 42.0.
        assertEquals(42.0, promise.resolved)
    }

    @Test
    fun storageModuleKeepsTheJavaScriptsValuesInTheDeviceStore() {
        val module = ctx.getNativeModule("D11StorageJSIModule") as D11ReactStorageJSIModuleImpl
        // no JavaScript runtime here: the binding is not installed, and the binding's calls are made directly
        assertFalse(module.installStorageJSIModule())
        // 3000000000 is beyond Int range but is read back below exactly, so large numbers are not
        // cut to Int.
        module.setValue("big", "number", "3000000000")
        module.setValue("small", "number", "42")
        module.setValue("half", "number", "1.5")
        module.setValue("flag", "boolean", "true")
        module.setValue("name", "string", "Asha")
        module.setValue("other", "date", "today")
        assertEquals("3000000000", module.getValue("big", "number", "0"))
        assertEquals("42", module.getValue("small", "number", "0"))
        // 1.5 is not read back as a number, so the default "7" is returned.
        assertEquals("7", module.getValue("half", "number", "7"))
        assertEquals(true, module.getValue("flag", "boolean", "false"))
        // The unknown type "date" falls back to the default.
        assertEquals("fallback", module.getValue("other", "date", "fallback"))
        val store = com.app.dream11.core.factory.ServiceFactory.getInstance().device.get().getStorage()
        assertEquals("Asha", store.getString("name", null))
        // This module removes a single key, where the dev-mode module takes a list.
        module.removeKey("name")
        assertNull(store.getString("name", null))
        module.removeAll()
        // After removeAll, getInt falls back to 0.
        assertEquals(0, store.getInt("small", 0))
    }

    @Test
    fun sqliteModuleRunsTheJavaScriptsBatchesInOrder() {
        val module = ctx.getNativeModule("SQLiteDBModule") as SQLiteDBModuleImpl
        assertEquals(true, module.openDB("events.db"))
        val empty = RecordingPromise()
        module.executeDBQueryAsync(JavaOnlyArray.of(), empty)
        // An empty batch is rejected with the code "executeDBQueryAsync".
        assertEquals("executeDBQueryAsync: No queries to execute", empty.await().rejected)

        val batch = RecordingPromise()
        module.executeDBQueryAsync(JavaOnlyArray.of(
            "CREATE TABLE events (name TEXT, score INTEGER)",
            "INSERT INTO events VALUES ('join', 3), ('share', 5)",
            "SELECT name, score FROM events WHERE score > 4"), batch)
        // The resolved map is keyed by each statement's index as a string; "2" is the SELECT.
        val rows = (batch.await().resolved as ReadableMap).toHashMap()["2"] as List<*>
        // Only 'share' has score > 4, and the INTEGER column comes back as a Long.
        assertEquals(listOf(mapOf("name" to "share", "score" to 5L)), rows)

        val failed = RecordingPromise()
        module.executeDBQueryAsync(JavaOnlyArray.of("SELECT * FROM missing"), failed)
        // A query on a missing table rejects with the same code.
        assertEquals(true, failed.await().rejected!!.startsWith("executeDBQueryAsync"))
        assertEquals(true, module.closeDB())
    }

    @Test
    fun geolocationAnswersForThePermissionAndTheLocationSetting() {
        val module = ctx.getNativeModule("D11Geolocation") as GeoLocationModule
        // The module resolves before returning, so resolved can be read at once.
        fun status() = RecordingPromise().also { module.getLocationPermissionStatus(it) }.resolved
        assertEquals("no screen to ask from", "RejectedNeverAskAgain", status())
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Resuming hands the module a current activity to check from.
            ctx.onHostResume(activity)
            // Not granted and never asked yet gives "Rejected".
            assertEquals("Rejected", status())
            // MARK_PERMISSION records that fine location was asked for.
            module.performAction("MARK_PERMISSION", JavaOnlyMap.from(mapOf("permission" to listOf(Manifest.permission.ACCESS_FINE_LOCATION))))
            assertEquals("asked before and refused without a rationale", "RejectedNeverAskAgain", status())
            shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Once the permission is granted the status is "Granted".
            assertEquals("Granted", status())
            assertEquals(true, RecordingPromise().also { module.fetchGpsState(it) }.resolved)

            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With location off, the request shows a dialog instead of answering at once.
            shadowOf(locationManager).setLocationEnabled(false)
            val off = RecordingPromise()
            module.requestLocationSettingPopUp(off)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
            // The negative button resolves the promise with false after the looper runs.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("the user said not now", false, off.resolved)
            shadowOf(locationManager).setLocationEnabled(true)
            // With location on, the request resolves true.
            assertEquals(true, RecordingPromise().also { module.requestLocationSettingPopUp(it) }.resolved)
        }
    }

    @Test
    fun persistKeepsValuesPerStore() {
        val module = ctx.getNativeModule("PersistModule") as PersistModule
        // There is no JavaScript runtime, so installJSIModule returns false.
        assertFalse("no JavaScript runtime to install into", module.installJSIModule())
        // Two stores, "user" and "app", are set up, and every later call names the store it works
        // on.
        module.initialize("user", "key", false)
        module.initialize("app", "key", false)
        module.setString("user", "name", "Asha")
        module.setBoolean("user", "onboarded", true)
        assertEquals("Asha", module.getString("user", "name", null))
        // The "app" store does not see the "user" store's value.
        assertNull(module.getString("app", "name", null))
        assertEquals(true, module.getBoolean("user", "onboarded", null))
        // A missing number gives back the default string.
        assertEquals("5", module.getNumber("app", "count", "5"))
        assertEquals(setOf("name", "onboarded"), module.getAllKeys("user").toSet())
        module.removeKey("user", "name")
        assertEquals(false, module.containsKey("user", "name"))
        module.removeAll("user")
        // removeAll empties only the named store's keys.
        assertEquals(emptyList<String>(), module.getAllKeys("user"))
    }

    /** A React screen: it asks for permissions on the modules' behalf. */
    class HostActivity : com.facebook.react.ReactActivity()

    @Test
    fun speechToTextAsksForTheMicrophoneAndHandsOnWhatWasSaid() {
        val module = ctx.getNativeModule("D11SpeechToText") as D11SpeechToText
        val app = RuntimeEnvironment.getApplication()
        /**
         * The microphone permission is not granted at first.
         */
        assertEquals(false, RecordingPromise().also { module.checkAudioPermission(it) }.resolved)
        assertEquals("ERROR_AUDIO_SPEECH_PERMISSION: Either Audio or Speech permission is not available",
            RecordingPromise().also { module.startListening(it) }.rejected)
        /**
         * Without a resumed activity there is nothing to ask from, so the request is rejected.
         */
        assertEquals("ERROR_ACTIVITY_NULL: Activity is null!!", RecordingPromise().also { module.requestAuthorization(it) }.rejected)

        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ctx.onHostResume(activity)
            // The request asks the activity for RECORD_AUDIO, as the next line checks.
            val asked = RecordingPromise().also { module.requestAuthorization(it) }
            assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // 200 is the request code the module answers to, and 0 is PERMISSION_GRANTED.
            activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(0))
            assertEquals(true, asked.resolved)

            // a recognition service on the device
            val service = android.content.pm.ResolveInfo().apply {
                serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "speech.service"; name = "speech.service.Recognizer" }
            }
            // Registering a RecognitionService lets speech recognition initialise.
            shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
            assertEquals(true, RecordingPromise().also { module.initialiseSpeechRecoginition(it) }.resolved)

            val heard = RecordingPromise().also { module.startListening(it) }
            val recognizer = shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            // The recognizer intent asks for en-US.
            assertEquals("en-US", recognizer.lastRecognizerIntent.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE))
            recognizer.triggerOnResults(android.os.Bundle().apply {
                putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("create a team", "create a tea"))
            })
            // The first of the recognition results is what resolves the promise.
            assertEquals("create a team", heard.resolved)

            val unheard = RecordingPromise().also { module.startListening(it) }
            recognizer.triggerOnError(android.speech.SpeechRecognizer.ERROR_NO_MATCH)
            // ERROR_NO_MATCH is code 7, and the rejection reads "7: No match".
            assertEquals("7: No match", unheard.rejected)
        }
    }

    @Test
    fun audioRecorderRecordsIntoTheFileAndReportsTheLevel() {
        val module = ctx.getNativeModule("D11AudioRecorder") as D11AudioRecorder
        val events = mutableListOf<String>()
        // Records the name of every event sent to the JavaScript.
        ctx.addJavaScriptListener { name, _ -> events += name; true }
        assertEquals(false, RecordingPromise().also { module.checkPermission(it) }.resolved)
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ctx.onHostResume(activity)
            val refused = RecordingPromise().also { module.getPermission(it) }
            // 1001 is the module's request code, and -1 is PERMISSION_DENIED; with no rationale to
            // show, the answer is "blocked".
            activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(-1))
            assertEquals("refused with no rationale to show", "blocked", refused.resolved)
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // After the grant, asking again resolves "granted".
            assertEquals("granted", RecordingPromise().also { module.getPermission(it) }.resolved)
            assertEquals(true, RecordingPromise().also { module.checkPermission(it) }.resolved)

            // Settings without a path are rejected with INIT_ERROR.
            assertEquals("INIT_ERROR: Failed to initialize recorder: Path is required",
                RecordingPromise().also { module.initRecorder(JavaOnlyMap.from(mapOf("encoder" to 3)), it) }.rejected)
            val path = java.io.File(activity.cacheDir, "voice/note.m4a").path
            val settings = JavaOnlyMap.from(mapOf("path" to path, "encoder" to 3, "outputFormat" to 2, "sampleRate" to 44100, "bitRate" to 128000))
            // A valid init resolves with the recording path.
            assertEquals(path, RecordingPromise().also { module.initRecorder(settings, it) }.resolved)
            assertEquals(true, RecordingPromise().also { module.startRecording(JavaOnlyMap.from(mapOf("useLegacyNormalization" to false)), it) }.resolved)
            // Advancing the looper by 1.1 s runs the periodic level update at least once.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
            assertEquals(true, events.contains("onDecibelUpdate"))
            // Silence is reported as -160 dB.
            assertEquals("silence, below full scale", -160.0, RecordingPromise().also { module.getDecibels(JavaOnlyMap(), it) }.resolved)
            assertEquals(path, RecordingPromise().also { module.stopRecording(JavaOnlyMap.from(mapOf("path" to path)), it) }.resolved)
            val quiet = events.size
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // The two counts add up to events.size, so this checks that no event of any name
            // arrived in the 500 ms after stopping.
            assertEquals("no level once stopped", quiet, events.count { it == "onDecibelUpdate" } + events.count { it != "onDecibelUpdate" })
            // Once stopped, reading the level is rejected.
            assertEquals("DECIBEL_ERROR: Failed to get decibel level", RecordingPromise().also { module.getDecibels(JavaOnlyMap(), it) }.rejected)

            // The file is written here so the delete has something to remove.
            java.io.File(path).writeText("audio")
            assertEquals(true, RecordingPromise().also { module.deleteRecording(JavaOnlyMap.from(mapOf("path" to path)), it) }.resolved)
            assertEquals(false, java.io.File(path).exists())
        }
    }

    @Test
    fun partnerAnalyticsTracksTheJavaScriptsEventOnTheAppsEventsService() {
        // This test starts its own backend and stops it in finally.
        val backend = LocalBackend.startForApp()
        try {
            val module = ctx.getNativeModule("FCPartnerAnalyticsModule") as FCPartnerAnalyticsModule
            val promise = RecordingPromise()
            module.trackAnalytics("PartnerVideoPlayed", JavaOnlyMap.from(mapOf("partner" to "fancode", "matchId" to "42")), promise)
            // null means no rejection came within the wait.
            assertEquals(null, promise.await().rejected)
            val end = System.currentTimeMillis() + 10_000
            // Polls every 50 ms for up to 10 seconds, reading backend.data under its lock while
            // the event arrives; on timeout the loop just ends and the read below fails.
            while (synchronized(backend.data) { backend.data.optJSONObject("/events")?.optString("eventName") } != "PartnerVideoPlayed"
                && System.currentTimeMillis() < end) Thread.sleep(50)
            val props = synchronized(backend.data) { backend.data.getJSONObject("/events") }.getJSONObject("props")
            assertEquals("fancode", props.getString("partner"))
            assertEquals("42", props.getString("matchId"))
        } finally {
            backend.stop()
        }
    }
}
