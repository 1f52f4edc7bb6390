/*
 * Static helpers callable from Java: one passes an ad schedule request to Scheduler, and the
 * others do plain double arithmetic.
 */
package common

import android.content.Context

class ScheduleUtils {
    companion object {
        @JvmStatic
        fun scheduleAd(p0: Context, p1: String, p2: String?, p3: String, p4: String) {
            // A null p2 reaches Scheduler.schedule as an empty string, never as null.
            Scheduler.schedule(p0, p1, p2 ?: "", p3, p4)
        }

        @JvmStatic
        fun multiply(p0: Double, p1: Double): Double {
            return p0 * p1
        }

        @JvmStatic
        fun add(p0: Double, p1: Double): Double {
            return p0 + p1
        }
    }
}
