/*
 * Declares a bandwidth component that supplies a load-error retry policy, records load durations,
 * exposes its bandwidth meter and can be switched on or off.
 */
package app

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

public interface BandwidthSource {
    public fun getErrorHandlingPolicy(minLoadableRetryCount: Int): LoadErrorHandlingPolicy
    public fun setLoadDurationMs(loadDurationMs: Long)
    public fun bandwidthMeter(): DefaultBandwidthMeter
    public fun setEnabled(enabled: Boolean)
}
