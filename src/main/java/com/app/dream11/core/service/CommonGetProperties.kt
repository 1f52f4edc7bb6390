package com.app.dream11.core.service

import com.app.dream11.model.IEventDataProvider
import o.AppDevice

/** The properties that every GET call to the backend carries as query parameters: the device and the app. */
class CommonGetProperties(device: AppDevice, eventData: IEventDataProvider) :
    HashMap<String, Any?>() {
    init {
        put("deviceId", device.getDeviceId())
        put("appVersion", device.getAppVersion())
        put("platform", "android")
    }
}
