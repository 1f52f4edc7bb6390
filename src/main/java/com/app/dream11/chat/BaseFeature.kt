package com.app.dream11.chat

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents

/**
 * What every app feature stands on: the app's data (device, storage) and its services, the signed-in user's
 * id, event tracking and the default error.
 */
open class BaseFeature(
    protected val dataProvider: IAppDataProvider,
    protected val serviceProvider: ServiceProvider,
) {
    protected val platformServices: PlatformServices
        get() = serviceProvider.platformServices()

    /** The app's data on this device. */
    protected val database
        get() = dataProvider.getDevice()

    /** The signed-in user's id (0 when nobody is signed in). */
    val userId: Int
        get() = dataProvider.getDevice().getStorage().getLoggedInUserId()

    /** Whether the user turned the app's notifications off. */
    val isNotificationUnsubscribed: Boolean
        get() = !NotificationManagerCompat.from(dataProvider.getDevice().getContext()).areNotificationsEnabled()

    /** Tracks an analytics event; the app's analytics service is not in the build, so events are logged. */
    fun trackEvent(event: NewEvents) {
        Log.d(TAG, event.toString())
    }

    fun trackEvent(trackable: Trackable) {
        Log.d(TAG, trackable.toString())
    }

    fun getDefaultErrorModel(): ErrorModel =
        ErrorModel("", "", "There seems to be an error with chats. Please try again in a while.")

    private companion object {
        const val TAG = "Analytics"
    }
}
