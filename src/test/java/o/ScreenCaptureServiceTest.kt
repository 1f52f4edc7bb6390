/*
 * Checks that ScreenCaptureService.bindAndStart starts no service while the WebRtcConfig singleton
 * is disabled, and that once it is enabled the call starts ScreenCaptureService, which then holds
 * a foreground notification on the ServiceNotifications channel. The enabled flag is shared by
 * every test in the process, so it is set back to false at the end.
 */
package o

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.garmeza.fantasy.cricket.football.kabaddi.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** Screen sharing's foreground service starts only when WebRTC is enabled, with its ongoing notification. */
@RunWith(AppTestRunner::class)
class ScreenCaptureServiceTest {
    @Test
    fun startsInTheForegroundOnlyWhenEnabled() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // A connection that does nothing: the test checks only the started-service intent,
            // never the binding.
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
                override fun onServiceDisconnected(name: ComponentName?) {}
            }
            ScreenCaptureService.bindAndStart(activity, connection)
            // nextStartedService takes the next intent off the shadow's queue, so null means the
            // disabled call started nothing.
            assertNull(shadowOf(activity).nextStartedService)

            WebRtcConfig.getInstance().enabled = true
            ScreenCaptureService.bindAndStart(activity, connection)
            val intent = shadowOf(activity).nextStartedService
            assertEquals(ScreenCaptureService::class.java.name, intent.component!!.className)

            // The recorded intent builds the real service. After create and startCommand, the
            // shadow holds the last notification the service put in the foreground.
            val service = Robolectric.buildService(ScreenCaptureService::class.java, intent).create().startCommand(0, 1).get()
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals(ServiceNotifications.CHANNEL_ID, notification.channelId)
            // Turns the shared flag off again so that later tests start with WebRTC disabled.
            WebRtcConfig.getInstance().enabled = false
        }
    }
}
