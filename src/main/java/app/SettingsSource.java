/*
 * Supplies boxed boolean, double and Duration settings and a Continuation-based update call.
 * Defaults.unitResult returns Unit.INSTANCE, the result such an update gives when it finishes.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SettingsSource {
    Boolean getBooleanSetting();

    Duration getDurationSetting();

    Double getDoubleSetting();

    Object updateSettings(Continuation<? super Unit> continuation);

    final class Defaults {
        public static Object unitResult() {
            return Unit.INSTANCE;
        }
    }
}
