package o

import com.app.dream11.core.factory.ServiceFactory

/** The app's analytics as the React screens reach them: the events manager that sends events, and the device's id. */
class ReactAnalytics(private val factory: ServiceFactory) {
    fun tracker(): EventServicesManager = factory.eventServicesManager.get()

    fun deviceId(): String = factory.device.get().getDeviceId()
}
