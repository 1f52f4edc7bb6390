/*
 * Runs a started-only foreground service that shows or dismisses an ongoing notification according
 * to each incoming intent. A "dismiss" intent cancels the notification whose id it carries. Any
 * other intent must carry a D11NotificationData parcelable under "data", which the manager builds
 * into a Notification that the service then promotes with startForeground. The manager gets a
 * callback that calls stopSelf, and the manager is released in onDestroy.
 */
package com.app.dream11.notifications

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import o.OngoingNotificationManager
import o.ServiceStopper

class D11ForegroundNotificationService : Service() {

    /**
     * The lazy delegate defers construction until first use in onStartCommand, by which time
     * stopCallback, declared further down, has already been initialized.
     */
    private val ongoingNotificationManager: OngoingNotificationManager by lazy {
        OngoingNotificationManager(this, stopCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "dismiss") {
            // A missing extras bundle or id falls back to 0.
            val notificationId = intent.extras?.getInt("notificationId") ?: 0
            ongoingNotificationManager.cancel(notificationId)
        } else {
            val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable("data", D11NotificationData::class.java)
            } else intent?.extras?.getParcelable<D11NotificationData>("data")
            // Without notification data the service returns early and never enters the foreground.
            val notificationData = bundle ?: return super.onStartCommand(intent, flags, startId)

            ongoingNotificationManager.build(notificationData)?.let {
                showForeground(notificationData.notificationId, it)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showForeground(id: Int, notification: Notification) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // From API 29 the typed overload is used, passing the special-use type on API 34 and
            // later and 0 below that.
            startForeground(id, notification, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0)
        } else {
            startForeground(id, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ongoingNotificationManager.release()
    }

    private val stopCallback = object : ServiceStopper {
        override fun stop() {
            stopSelf()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
