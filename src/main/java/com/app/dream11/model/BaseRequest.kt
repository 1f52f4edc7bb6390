/*
 * Holds the app and device fields that requests carry and turns them into an AppInfoRequest. The
 * init block fills them once at construction: siteId from SiteResolver for the given device,
 * device and appId from the companion's decode helper, deviceId from DeviceInfo, and the
 * attribution id and channel name when attribution data is present. decode relies on the
 * companion's init having set the four key chars, and it runs under a shared lock because its loop
 * index lives in DecodeState.
 */
package com.app.dream11.model

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.Serializable
import o.DecodeState
import o.DeviceInfo
import o.OptionalInput
import o.SiteResolver

/**
 * Wraps the common app and device fields of a request.
 *
 *
 * App id and Device are required field
 */
open class BaseRequest constructor(device: DeviceInfo, eventsData: IEventDataProvider) : Serializable {

    var device: String = ""
    var appId: String = ""
    var siteId = 0
    var deviceId: String? = ""
        protected set
    var appsFlyerId: String? = null
        protected set
    var appsFlyerChannelName: String? = null
        protected set

    open fun getAppInfoBuilder(): AppInfoRequest =
        AppInfoRequest(
            appId = OptionalInput.valueOf(appId),
            appsFlyerId = OptionalInput.valueOf(appsFlyerId),
            appsFlyerChannelName = OptionalInput.valueOf(appsFlyerChannelName),
        )

    init {
        // parseInt throws NumberFormatException if the resolved site is not a numeric string.
        siteId = Integer.parseInt(SiteResolver.getSite(device))
        this.device = decode(16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), CharArray(0)).intern()
        this.appId = decode(Drawable.resolveOpacity(0, 0) + 12, CharArray(0)).intern()
        // A null device id is stored as an empty string.
        deviceId = device.deviceId ?: ""
        // Without attribution data, appsFlyerId and appsFlyerChannelName keep their null defaults.
        if (eventsData.appsFlyerData != null) {
            appsFlyerId = eventsData.appsFlyerData.appsFlyerId
        }
        if (eventsData.appsFlyerData != null) {
            appsFlyerChannelName = eventsData.appsFlyerData.channelName
        }
    }

    companion object {
        private const val serialVersionUID: Long = 121

        // Decodes an encoded string two chars at a time and returns its first `length` chars.
        private fun decode(length: Int, encoded: CharArray): String {
            // The lock guards DecodeState.index, which is shared static state, so concurrent
            // callers cannot move each other's position.
            synchronized(DecodeState.lock) {
                val decoded = CharArray(encoded.size)
                DecodeState.index = 0
                val pair = CharArray(2)
                // Input is consumed two chars per step, so the array is expected to have even
                // length.
                while (DecodeState.index < encoded.size) {
                    pair[0] = encoded[DecodeState.index]
                    pair[1] = encoded[DecodeState.index + 1]
                    var delta = 58224
                    // Each pair goes through 16 rounds that mix it with the four key chars,
                    // lowering delta every round.
                    for (round in 0..15) {
                        pair[1] = (pair[1].toInt() - ((pair[0].toInt() + delta) xor ((pair[0].toInt() shl 4) + keyB.toInt()) xor ((pair[0].toInt() ushr 5) + keyC.toInt()))).toChar()
                        pair[0] = (pair[0].toInt() - ((pair[1].toInt() + delta) xor ((pair[1].toInt() shl 4) + keyD.toInt()) xor ((pair[1].toInt() ushr 5) + keyA.toInt()))).toChar()
                        delta -= 40503
                    }
                    decoded[DecodeState.index] = pair[0]
                    decoded[DecodeState.index + 1] = pair[1]
                    DecodeState.index += 2
                }
                return String(decoded, 0, length)
            }
        }

        private var keyA = '\u0000'

        private var keyB = '\u0000'

        private var keyC = '\u0000'

        private var keyD = '\u0000'

        private fun initKeys() {
            keyA = 0xc595.toChar()
            keyB = 0x5466.toChar()
            keyC = 0x1a22.toChar()
            keyD = 0x931a.toChar()
        }

        init {
            initKeys()
        }
    }
}
