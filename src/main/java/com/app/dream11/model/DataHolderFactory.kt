/*
 * One shared factory, reached through getInstance, whose getProvider prefers the application's
 * signupData and otherwise falls back to a provider built from the device.
 */
package com.app.dream11.model

import com.app.dream11.dream11.DreamApplication
import common.Device
import o.DeviceProvider

/** Hands out the app's data provider: the signed-up user's data, or else the device's. */
class DataHolderFactory private constructor() {
    private val userEventData = object : IEventDataProvider {}

    private val deviceProvider = object : IAppDataProvider {
        override fun getDevice(): Device = DeviceProvider.get(DreamApplication.appContext)

        override fun getEventData(): IEventDataProvider = userEventData
    }

    /**
     * Checked on each call: while signupData is null all callers share the one fallback object.
     */
    fun getProvider(): IAppDataProvider = DreamApplication.instance.signupData ?: deviceProvider

    companion object {
        private val instance = DataHolderFactory()

        @JvmStatic
        fun getInstance(): DataHolderFactory = instance
    }
}
