/*
 * Takes a snapshot of process memory, battery and thermal readings each time a PerfHelper is
 * constructed. Battery and thermal values live in static fields, which a battery-changed receiver
 * and a thermal status listener update; the private init methods register these at most once each.
 * Until they run, a snapshot reads battery 0, temperature 0 and thermal -1. A shared lock keeps
 * the fields of each snapshot consistent with one another.
 */
package com.amazonaws.ivs.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.PowerManager;

class PerfHelper {
    final long memory_java;
    final long memory_native;

    final int battery_level;
    final float battery_temp;

    final float thermal_state;

    final String device_model;

    private static volatile int batteryLevel;
    private static volatile float batteryTemp;

    private static volatile float thermalState = -1f;
    private static PowerManager.OnThermalStatusChangedListener thermalStatusChangedListener;

    private static final Object lock = new Object();

    private static BatteryLevelReceiver batteryLevelReceiver;

    PerfHelper()
    {
        synchronized (lock) {
            device_model = Build.MODEL;

            Runtime rt = Runtime.getRuntime();
            // Java heap in use is total minus free, so heap that is reserved but unused is not
            // counted.
            memory_java = rt.totalMemory() - rt.freeMemory();
            memory_native = Debug.getNativeHeapAllocatedSize();

            battery_level = batteryLevel;
            battery_temp = batteryTemp;
            thermal_state = thermalState;
        }
    }

    static private void initBatteryReceiver(Context appContext) {
        synchronized (lock) {
            if (batteryLevelReceiver == null) {
                batteryLevelReceiver = new BatteryLevelReceiver();
                appContext = appContext.getApplicationContext();
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                Intent batteryStatus = appContext.registerReceiver(batteryLevelReceiver, ifilter);
                // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last
                // broadcast. Feeding it to onReceive fills the values at once instead of waiting
                // for the next change.
                batteryLevelReceiver.onReceive(appContext, batteryStatus);
            }
        }
    }

    static private void initThermalStatusReceiver(Context appContext) {
        synchronized (lock) {
            if (thermalStatusChangedListener != null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);

                if (pm == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // A NaN headroom is taken as no thermal reporting, so no listener is
                    // registered and thermalState stays at -1.
                    if (Float.isNaN(pm.getThermalHeadroom(0))) {
                        return;
                    }
                }

                thermalStatusChangedListener = (status) -> {
                    synchronized (lock) {
                        // Thermal status 0..6 is scaled to 0..1, so THERMAL_STATUS_SEVERE (3)
                        // gives 0.5.
                        thermalState = (float)status / 6.0f;
                    }
                };

                pm.addThermalStatusListener(thermalStatusChangedListener);
            }
        }
    }

    static class BatteryLevelReceiver extends BroadcastReceiver {
        private BatteryLevelReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                return;
            }

            synchronized (lock)
            {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // Example: level 45 at scale 200 gives 4500/200 = 22 with integer division. A
                // missing or zero scale keeps the previous value.
                if (level >= 0 && scale > 0) {
                    batteryLevel = 100 * level / scale;
                }

                int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                if (temp > 0) {
                    batteryTemp = (float) temp * 0.1f;
                }
            }
        }
    }
}
