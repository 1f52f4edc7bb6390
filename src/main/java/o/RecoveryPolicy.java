/*
 * Supplies an MMKV recover strategy, a fallback strategy and an enabled flag.
 */
package o;

import com.tencent.mmkv.MMKVRecoverStrategic;

public interface RecoveryPolicy {
    MMKVRecoverStrategic strategy();

    boolean isEnabled();

    MMKVRecoverStrategic fallbackStrategy();
}
