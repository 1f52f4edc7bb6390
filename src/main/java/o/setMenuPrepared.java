/*
 * Thin static wrapper that obtains a SchedulerConfig from a setActivityChooserModel through
 * SchedulerConfig.invoke.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class setMenuPrepared {
    static SchedulerConfig toSchedulerConfig(setActivityChooserModel setactivitychoosermodel) {
        return SchedulerConfig.invoke(setactivitychoosermodel);
    }
}
