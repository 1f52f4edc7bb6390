/*
 * Sends a sticky battery broadcast, starts PerfHelper's battery receiver by reflection and checks
 * that a new PerfHelper carries values worked out from that broadcast.
 */
package com.amazonaws.ivs.broadcast

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PerfHelperTest {
    @Test
    fun batteryReceiverFeedsThePerformanceSnapshots() {
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 60)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315))
        // the broadcast SDK's native side starts the receiver (a private static method, reached through JNI)
        PerfHelper::class.java.getDeclaredMethod("initBatteryReceiver", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        // Level is level over scale as a percentage, 30 / 60 = 50; temperature is in tenths of a
        // degree, so 315 gives 31.5.
        val snapshot = PerfHelper()
        assertEquals(50, snapshot.battery_level)
        assertEquals(31.5f, snapshot.battery_temp, 0.01f)
    }
}
