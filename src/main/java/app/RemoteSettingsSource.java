/*
 * Supplies boxed, and so possibly null, int, double and boolean settings, plus an active flag.
 * Settings are updated through a Continuation-based call that takes a SettingsUpdate.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteSettingsSource {
    Integer getIntSetting();

    Object updateSettings(SettingsUpdate update, Continuation<? super Unit> continuation);

    boolean isActive();

    Double getDoubleSetting();

    Boolean getBooleanSetting();
}
