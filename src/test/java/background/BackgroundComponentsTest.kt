/*
 * Exercises the app's background pieces under Robolectric: two progress-notification receivers
 * that read postId and time extras and look up views in ProgressNotificationStore, the push
 * receiver, the foreground notification service, the video-cache cleaning worker and two
 * FileProvider authorities. Each test builds the Intent or work request by hand, then checks the
 * posted notification, scheduled alarm, started activity or broadcast through Robolectric shadows.
 */
package background

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.WorkManagerTestInitHelper
import com.alneren.video.players.alneren.network.cache.CacheCleanWorker
import com.app.dream11.notifications.D11ForegroundNotificationService
import com.app.dream11.notifications.D11NotificationData
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.plugins.push.PushNotificationReceiver
import internal.ProgressNotificationStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import so.plotline.insights.ProgressUpdateReceiver
import testing.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class BackgroundComponentsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    /**
     * Registers a minimal RemoteViews and notification under postId in ProgressNotificationStore,
     * where the receivers look them up before reposting; it does not post the notification itself.
     */
    private fun progressNotification(postId: Int): Notification {
        val views = RemoteViews(context.packageName, android.R.layout.simple_list_item_1)
        val notification = NotificationCompat.Builder(context, "c").setSmallIcon(android.R.drawable.stat_notify_more).build()
        ProgressNotificationStore.register(postId, views, notification)
        return notification
    }

    /**
     * endTime is startTime plus duration, so a start 120 000 ms in the past with a 60 000 ms
     * duration ended a minute ago.
     */
    private fun progressIntent(receiver: Class<*>, postId: Int, start: Long, duration: Long) =
        Intent(context, receiver).putExtra("postId", postId).putExtra("messageType", "progress")
            .putExtra("startTime", start).putExtra("endTime", start + duration).putExtra("durationMs", duration)

    @Test
    fun progressReceiversMoveTheBarUntilTheTimeIsUpOrTheNotificationIsGone() {
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Both receivers take the same extras and must behave alike, so one loop runs the same
        // checks for post ids 7 and 8.
        for ((postId, receiver) in listOf(7 to ProgressUpdateReceiver(), 8 to o.ProgressNotificationReceiver())) {
            val notification = progressNotification(postId)
            notifications.notify(postId, notification)
            val now = System.currentTimeMillis()
            // Starting now with 60 000 ms to run, the progress is midway, so the receiver reposts
            // the notification and schedules the next alarm.
            receiver.onReceive(context, progressIntent(receiver.javaClass, postId, now, 60_000))
            // still running: the notification is posted again and the next update is due
            assertNotNull(shadowOf(notifications).getNotification(postId))
            assertTrue(alarms.scheduledAlarms.isNotEmpty())
            assertNotNull(ProgressNotificationStore.getNotification(postId))

            // the time is up: the notification goes away and the store forgets it
            receiver.onReceive(context, progressIntent(receiver.javaClass, postId, now - 120_000, 60_000))
            assertNull(shadowOf(notifications).getNotification(postId))
            assertNull(ProgressNotificationStore.getRemoteViews(postId))
        }
        // dismissed by the user: no update is posted, the entry is dropped
        progressNotification(9)
        // Post 9 is registered but never passed to notify, and the receiver treats that as
        // dismissed.
        ProgressUpdateReceiver().onReceive(context, progressIntent(ProgressUpdateReceiver::class.java, 9, System.currentTimeMillis(), 60_000))
        assertNull(shadowOf(notifications).getNotification(9))
        assertNull(ProgressNotificationStore.getNotification(9))
    }

    @Test
    fun pushReceiverLogsTheOpenAndStartsTheNamedActivity() {
        val intent = Intent(context, PushNotificationReceiver::class.java)
            .putExtra("activity", "com.garmeza.fantasy.cricket.football.kabaddi.MainActivity")
            .putExtra("notification_id", "n1").putExtra("apx_notification_name", "promo").putExtra("apx_notification_id", 3)
        PushNotificationReceiver().onReceive(context, intent)
        // The last event in the push SDK's log must be the open event, with the notification_id
        // extra carried over as an attribute.
        val (name, attributes) = IxtelinSDK.getLoggedEvents().last().let { it.first to it.second }
        assertEquals("apx_notification_opened", name)
        assertEquals("n1", attributes.toMap()["notification_id"])
        // The class named by the activity extra is started, with apx_notification_id passed on and
        // read back as an int that defaults to 0.
        val started = shadowOf(RuntimeEnvironmentHolder.app()).nextStartedActivity
        assertEquals("com.garmeza.fantasy.cricket.football.kabaddi.MainActivity", started.component!!.className)
        assertEquals(3, started.getIntExtra("apx_notification_id", 0))
    }

    @Test
    fun pushReceiverHandsTheLinkToTheRunningLauncherScreen() {
        // With a uri extra and no activity extra, the receiver opens the link instead, as the data
        // of an intent flagged single-top.
        val intent = Intent(context, PushNotificationReceiver::class.java).setData(android.net.Uri.parse("dream11://contest/7"))
            .putExtra("uri", "dream11://contest/7").putExtra("notification_id", "n2").putExtra("apx_notification_id", 4)
        PushNotificationReceiver().onReceive(context, intent)
        val started = shadowOf(RuntimeEnvironmentHolder.app()).nextStartedActivity
        assertEquals("dream11://contest/7", started.dataString)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
    }

    @Test
    fun foregroundServiceShowsTheOngoingNotificationAndStopsOnDismiss() {
        // The notification id is 42 and the title is the fourth argument; the service must use
        // both for its foreground notification.
        val data = D11NotificationData("match", 42, "match_status", "IND v AUS", "Toss done", "", true, "Live", "", "")
        val controller = Robolectric.buildService(D11ForegroundNotificationService::class.java,
            Intent().putExtra("data", data)).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(42, service.lastForegroundNotificationId)
        assertEquals("IND v AUS", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        // A second start command with the dismiss action and the matching notificationId must make
        // the service stop itself.
        controller.withIntent(Intent().setAction("dismiss").putExtra("notificationId", 42)).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
    }

    @Test
    fun ongoingNotificationOfAnEventThatHasEndedGoesAway() {
        // An end time one minute in the past, given as epoch milliseconds in a string.
        val ended = (System.currentTimeMillis() - 60_000).toString()
        val data = D11NotificationData("match", 43, "match_status", "IND v AUS", "Match over", "", false, "", ended, "")
        val controller = Robolectric.buildService(D11ForegroundNotificationService::class.java,
            Intent().putExtra("data", data)).create().startCommand(0, 1)
        // a timeout of 0 is none: the notification would stay on
        assertTrue(shadowOf(controller.get()).lastForegroundNotification.timeoutAfter > 0)
    }

    @Test
    fun cacheCleanWorkerEmptiesTheVideoCacheWhenItsWorkComes() {
        // The test WorkManager runs enqueued work synchronously, so the request has finished once
        // its result future returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // A file inside a nested folder under VideoCache, so the worker must remove the whole tree
        // and not only the top-level files.
        val cache = File(context.cacheDir, "VideoCache/segments").apply { mkdirs() }
        File(cache, "a.ts").writeText("x")
        val request = OneTimeWorkRequestBuilder<CacheCleanWorker>().setInputData(workDataOf("WorkerId" to 5, "ScheduleDays" to 7)).build()
        WorkManager.getInstance(context).enqueue(request).result.get()
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.id).get().state)
        assertFalse(File(context.cacheDir, "VideoCache").exists())
        // The worker reports through a broadcast that carries reportType and the ScheduleDays it
        // was given, here 7 from the input data.
        val report = shadowOf(RuntimeEnvironmentHolder.app()).broadcastIntents.last()
        assertEquals("VideoCacheClean", report.getStringExtra("reportType"))
        assertEquals(7, report.getIntExtra("ScheduleDays", 0))
    }

    @Test
    fun fileProvidersServeTheirAuthorities() {
        // getUriForFile throws if the file's folder is not among the provider's configured paths,
        // so this also checks that the external cache and files folders are covered by the two
        // authorities.
        val capture = File(context.externalCacheDir, "Upload_Pan.jpg")
        val uri = FileProvider.getUriForFile(context, "com.garmeza.fantasy.cricket.football.kabaddi.provider", capture)
        assertEquals("com.garmeza.fantasy.cricket.football.kabaddi.provider", uri.authority)
        val saved = File(context.filesDir, "report.pdf")
        val other = FileProvider.getUriForFile(context, "com.garmeza.fantasy.cricket.football.kabaddi.contentfileprovider", saved)
        assertEquals("com.garmeza.fantasy.cricket.football.kabaddi.contentfileprovider", other.authority)
    }
}

/**
 * Gives the tests the Robolectric application, whose shadow records started activities and sent
 * broadcasts.
 */
private object RuntimeEnvironmentHolder {
    fun app() = org.robolectric.RuntimeEnvironment.getApplication()
}
