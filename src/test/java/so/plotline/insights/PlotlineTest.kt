/*
 * Tests the Plotline SDK from end to end under Robolectric. InsightsState writes tracked events
 * and user attributes to a local store. DatabaseQueryTask and RuleEvaluationTask read that store
 * back to decide which rules pass. FlowActivity, PlotlineActivity and PlotlinePushActivity show
 * flows, preview links and push clicks. The InsightsState singleton is dropped before each test
 * and its database closed after, so each test starts uninitialised, and writes run on
 * EventHelper.STORE_EXECUTOR, so storeWritten() must run before anything reads the store.
 */
package so.plotline.insights

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import internal.PushManager
import internal.PushTracker
import androidx.fragment.app.FragmentActivity
import o.PreferenceStore
import o.`add$default`
import org.robolectric.Robolectric
import o.DatabaseQueryTask
import o.EventHelper
import o.EventRecord
import o.InsightsState
import o.RuleEvaluationTask
import o.SdkController
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import so.plotline.insights.Activities.PlotlineActivity
import so.plotline.insights.Activities.PlotlinePushActivity
import so.plotline.insights.FlowViews.FullPageDialog.FlowActivity
import internal.FlowElement
import internal.FlowModel
import so.plotline.insights.Models.Condition
import so.plotline.insights.Models.Rule
import testing.AppTestRunner
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(AppTestRunner::class)
class PlotlineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshSdk() {
        // Clearing the singleton means each test's initialize or getInstance builds a fresh one.
        InsightsState.instance = null
    }

    @After
    fun closeStore() {
        // The ?. leaves nothing to close in tests that never opened a database, such as the
        // preview and push ones.
        InsightsState.getInstance().database?.close()
    }

    /**
     * Queues an empty task behind the pending writes and waits for it. Once the task runs, writes
     * queued earlier have run too, provided the executor runs tasks one at a time in order.
     */
    private fun storeWritten() {
        val done = CountDownLatch(1)
        EventHelper.STORE_EXECUTOR.execute { done.countDown() }
        done.await()
    }

    /**
     * A check condition takes a type, key, aggregation, operator and value, with its last slot,
     * the join operator, left null.
     */
    private fun check(type: String, key: String?, aggregation: String?, operator: String?, value: String?) =
        Condition(type, key, aggregation, operator, value, null)

    /**
     * A join condition has type OPERATOR and only its last slot set, such as AND or OR.
     */
    private fun join(operator: String) = Condition("OPERATOR", null, null, null, null, operator)

    private fun rule(vararg conditions: Condition) = Rule().apply { this.conditions = conditions.toMutableList() }

    /**
     * Runs the task, waits on its future, then idles the main looper so a callback delivered there
     * has set the result before it is read.
     */
    private fun evaluate(rules: List<Rule>): Pair<List<Rule>, List<Rule>> {
        var result: Pair<List<Rule>, List<Rule>>? = null
        val task = RuleEvaluationTask(rules) { passed, failed -> result = passed to failed }
        task.execute().get()
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun trackedEventsGoIntoTheStoreAndDecideWhichFlowsShow() {
        InsightsState.initialize(app, "app-key", "user-1")
        // before a sender is set, events wait in the SDK's preferences
        InsightsState.trackEvent("match_joined", JSONObject().put("sport", "cricket"))
        InsightsState.trackEvent("match_joined", null)
        InsightsState.setUserAttributes(JSONObject().put("tier", "gold"))
        storeWritten()

        // the flows' lookups: the events by name (one row each, its count and times of use) and the widgets' values
        var looked: List<EventRecord>? = null
        // Asks for two event names and one widget. Only match_joined was tracked, so one row comes
        // back and no widget values are found.
        DatabaseQueryTask(listOf("match_joined", "invite_sent"), hashMapOf("w1" to setOf("a"))) { events, widgets ->
            looked = events
            assertTrue(widgets.isEmpty())
        }.execute().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = looked!!.single()
        assertEquals("match_joined", row.eventName)
        // Two uses of match_joined give a count of 2 and two timestamps in the JSON array.
        assertEquals(2, row.count)
        assertEquals(2, JSONArray(row.timestamps).length())
        assertEquals(null, row.properties)   // the last use's properties

        val sent = mutableListOf<String>()
        // Setting a sender hands it the events held so far, one call per use and in tracking
        // order.
        InsightsState.setEventSender { name, _ -> sent += name }
        assertEquals(listOf("match_joined", "match_joined"), sent)

        // With match_joined used twice, ">= 2" passes and "> 2" fails. The gold-and-never-invited
        // rule passes because invite_sent was never tracked. bigOrSilver fails "> 5" but passes
        // through OR, since gold is in "silver,gold".
        val twice = rule(check("EVENT", "match_joined", "COUNT", "GREATER_THAN_OR_EQUALS", "2"))
        val thrice = rule(check("EVENT", "match_joined", "COUNT", "GREATER_THAN", "2"))
        val goldNeverInvited = rule(check("ATTRIBUTE", "tier", null, "EQUALS", "gold"), join("AND"),
            check("EVENT", "invite_sent", "COUNT", "EQUALS", "0"))
        val bigOrSilver = rule(check("EVENT", "match_joined", "COUNT", "GREATER_THAN", "5"), join("OR"),
            check("ATTRIBUTE", "tier", null, "IS_ONE_OF", "silver,gold"))
        val (passed, failed) = evaluate(listOf(twice, thrice, goldNeverInvited, bigOrSilver))
        // Passed and failed rules keep their input order.
        assertEquals(listOf(twice, goldNeverInvited, bigOrSilver), passed)
        assertEquals(listOf(thrice), failed)

        // the campaign side (Plotline's server, not in the tree) pairs rules with flows: a passing rule's flow shows
        fun flow(id: String) = FlowModel().apply {
            // A full-page flow with a white rounded root, a close icon and one blue child.
            flowId = id; displayType = "ACTIVITY"
            root = FlowElement().apply {
                background.color = "#ffffff"; background.cornerRadius = 12f; closeButton.icon = "close"
                children.add(FlowElement().apply { background.color = "#3366ff" })
            }
        }
        // Only twice and thrice have flows. thrice failed, so only f-twice's screen is built.
        val flows = mapOf(twice to flow("f-twice"), thrice to flow("f-thrice"))
        val reported = mutableListOf<String>()
        val shown = passed.mapNotNull { flows[it] }.map { model ->
            FlowActivity.setFlowData(model) { id, _, _, _, _, dismiss, end -> reported += "$id $dismiss $end" }
            // setFlowData hands the model and callback to the next FlowActivity through the class,
            // so each pair is set just before its activity is built.
            Robolectric.buildActivity(FlowActivity::class.java).setup().get()
        }
        // flowData is read through the class, so this checks the last model set, and with one
        // passing flow that is f-twice.
        assertEquals(listOf("f-twice"), shown.map { FlowActivity.flowData.flowId })
        val screen = shown.single()
        val container = screen.container
        assertTrue(container.getChildAt(0) is android.widget.ScrollView)   // the flow's first element, scrolling
        container.getChildAt(1).performClick()                             // the close button, over it
        // The close reports the flow's id with dismiss and end both true, and the screen finishes.
        assertEquals(listOf("f-twice true true"), reported)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun windowsRelatedEventsAndMalformedRules() {
        InsightsState.initialize(app, "app-key", "user-1")
        InsightsState.trackEvent("app_opened", null)
        InsightsState.trackEvent("match_joined", null)
        storeWritten()
        val now = System.currentTimeMillis()

        // counted in the last minute; counted since the related event's last use (both inclusive)
        val inWindow = rule(check("EVENT", "match_joined", "COUNT", "EQUALS", "1").apply { windowMillis = 60_000L })
        val sinceOpened = rule(check("EVENT", "match_joined", "COUNT", "EQUALS", "1").apply { relatedKey = "app_opened" })
        // a window after the related event that has not closed yet holds no count, so the rule waits
        val windowStillOpen = rule(check("EVENT", "match_joined", "COUNT", "EQUALS", "1")
            .apply { relatedKey = "app_opened"; windowMillis = 3_600_000L })
        // LAST_USED compares the milliseconds since the event's last use, and a use moments ago is
        // under 60000.
        val lastUsedAgo = rule(check("EVENT", "match_joined", "LAST_USED", "LESS_THAN", "60000"))
        // A TIMESTAMP condition compares the current time, and an hour ahead has not arrived, so
        // the rule fails.
        val notYet = rule(check("TIMESTAMP", null, null, "GREATER_THAN", (now + 3_600_000).toString()))
        // The SUM aggregation and, below, the missing operator both put their rules in failed.
        val unknownAggregation = rule(check("EVENT", "match_joined", "SUM", "EQUALS", "1"))
        val missingOperator = rule(check("ATTRIBUTE", "tier", null, null, "gold"))
        // A rule with no conditions passes.
        val noConditions = rule()
        val (passed, failed) = evaluate(listOf(inWindow, sinceOpened, windowStillOpen, lastUsedAgo, notYet,
            unknownAggregation, missingOperator, noConditions))
        assertEquals(listOf(inWindow, sinceOpened, lastUsedAgo, noConditions), passed)
        assertEquals(listOf(windowStillOpen, notYet, unknownAggregation, missingOperator), failed)
        // A null rule evaluates to false.
        assertFalse(RuleEvaluationTask.evaluate(null))
    }

    @Test
    fun aScreenRecreatedOnRotationDoesNotSendTheAppToTheBackground() {
        InsightsState.initialize(app, "app-key", "user-1")
        var backgrounded = 0
        // Counts background callbacks. The finally block clears the listener so later tests don't
        // call this lambda.
        SdkController.getInstance().backgroundListener = { backgrounded++ }
        try {
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            // recreate destroys and rebuilds the activity as a rotation does. A second of looper
            // time lets any delayed background check run, and none may fire.
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(0, backgrounded)
        } finally {
            SdkController.getInstance().backgroundListener = null
        }
    }

    @Test
    fun previewLinksAndPushClicksOpenTheApp() {
        // The launcher activity's class, which the preview link must open.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val link = Intent(app, PlotlineActivity::class.java).setData(Uri.parse("https://plotline.example/preview?token=t-1"))
        // An https link with a token query turns on debug mode, keeps the token t-1, opens the
        // launcher and finishes.
        val preview = Robolectric.buildActivity(PlotlineActivity::class.java, link).create().get()
        assertTrue(InsightsState.getInstance().debugEnabled)
        assertEquals("t-1", `add$default`.`$values`().token)
        assertEquals(launcher, shadowOf(preview).nextStartedActivity.component!!.className)
        assertTrue(preview.isFinishing)

        // a Plotline push's click: its custom data is kept, the click tracked, the deep link opened
        val click = Bundle().apply {
            // isPlotline marks the bundle as a Plotline push. The ids and custom data are what the
            // click tracking and PushManager are checked against.
            putBoolean("isPlotline", true); putString("deepLink", "app://match/7")
            putString("notificationId", "n1"); putString("campaignId", "c1"); putString("customData", "{\"offer\":\"x\"}")
        }
        val push = Robolectric.buildActivity(PlotlinePushActivity::class.java,
            Intent(app, PlotlinePushActivity::class.java).putExtra("bundle", click)).create().get()
        val opened = shadowOf(push).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "app://match/7", opened.action to opened.dataString)
        // Each tracked click is kept as notification id, campaign id and kind, in that order.
        assertEquals(listOf("n1", "c1", "click"), PushTracker.clicks.last().toList())
        assertEquals("x", PushManager.getInstance().customData.last().getString("offer"))
        assertTrue(push.isFinishing)

        // a permission push asks for notifications and keeps the answer
        val ask = Robolectric.buildActivity(PlotlinePushActivity::class.java, Intent(app, PlotlinePushActivity::class.java)
            .putExtra("bundle", Bundle().apply { putBoolean("requestPermission", true) })).create().get()
        // The state is REQUESTED before any answer, and the screen stays open to receive it.
        assertEquals("REQUESTED", PreferenceStore.get(app, "pushPermissionState", ""))
        assertFalse(ask.isFinishing)
        // A granted result for request code 1 stores GRANTED and finishes the screen.
        ask.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("GRANTED", PreferenceStore.get(app, "pushPermissionState", ""))
        assertTrue(ask.isFinishing)
    }

    @Test
    fun aPushButtonWithNoActionClosesItsScreen() {
        // a template button whose action has no effect and no deep link: nothing to do, the push screen closes
        val button = Bundle().apply {
            // effect NONE and no deepLink leave the push screen nothing to open.
            putBoolean("isPlotline", true); putString("effect", "NONE")
            putString("notificationId", "n2"); putString("campaignId", "c2")
        }
        val push = Robolectric.buildActivity(PlotlinePushActivity::class.java,
            Intent(app, PlotlinePushActivity::class.java).putExtra("bundle", button)).create().get()
        assertTrue(push.isFinishing)
    }

    /**
     * A full-page flow with a close icon and one blue child. Its root has no background colour or
     * corner radius.
     */
    private fun fullPageFlow(id: String) = FlowModel().apply {
        flowId = id; displayType = "ACTIVITY"
        root = FlowElement().apply {
            closeButton.icon = "close"
            children.add(FlowElement().apply { background.color = "#3366ff" })
        }
    }

    @Test
    fun aFlowThatReplacesAnOpenOneIsTheOneThatCloses() {
        FlowActivity.setFlowData(fullPageFlow("f-1")) { _, _, _, _, _, _, _ -> }
        val first = Robolectric.buildActivity(FlowActivity::class.java).setup()
        FlowActivity.setFlowData(fullPageFlow("f-2")) { _, _, _, _, _, _, _ -> }
        // Building a second FlowActivity finishes the first, so only one flow stays open.
        val second = Robolectric.buildActivity(FlowActivity::class.java).setup()
        assertTrue(first.get().isFinishing)   // only one flow stays open
        // Destroying the finished first screen must not clear the instance, since the second is
        // still open and finishActivity then closes it.
        first.destroy()
        assertTrue(FlowActivity.hasInstance())
        FlowActivity.finishActivity()
        assertTrue(second.get().isFinishing)
    }

    @Test
    fun aFlowWithRoundedCornersAndNoBackgroundColourShowsItsContent() {
        // Only the corner radius is set, leaving the root without a colour.
        FlowActivity.setFlowData(fullPageFlow("f-3").apply { root.background.cornerRadius = 12f }) { _, _, _, _, _, _, _ -> }
        val screen = Robolectric.buildActivity(FlowActivity::class.java).setup().get()
        val scroll = screen.container.getChildAt(0) as android.widget.ScrollView
        // Even with rounded corners, the content view sits directly inside the scroll view.
        assertEquals(screen.contentView, scroll.getChildAt(0))
    }
}
