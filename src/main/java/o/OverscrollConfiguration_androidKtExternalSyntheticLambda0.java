/*
 * Wraps an optional Vibrator together with a getScrollState that supplies waveform timings,
 * amplitudes and a repeat flag. Each constructor sets both fields only when the state's
 * invokeSuspend flag is true and the VIBRATE permission check passes; otherwise both stay null,
 * and vibrate and cancelVibration do nothing. Every operation catches exceptions and passes them
 * to PlatformMagnifierFactoryApi28Impl.handleException instead of throwing.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class OverscrollConfiguration_androidKtExternalSyntheticLambda0
{
    public getScrollState state;
    public Vibrator vibrator;
    
    public OverscrollConfiguration_androidKtExternalSyntheticLambda0(final Context context, final getLastScrolledBackward backward) {
        if (backward == null) {
            return;
        }
        try {
            // The state comes from backward.onActivityLayout, so a null backward or a null
            // onActivityLayout leaves the object inert.
            if (backward.onActivityLayout != null && backward.onActivityLayout.invokeSuspend && backward.onActivityLayout != null && this.hasVibratePermission(context)) {
                this.vibrator = context.getSystemService(Vibrator.class);
                this.state = backward.onActivityLayout;
            }
        }
        catch (Exception ex) {
            PlatformMagnifierFactoryApi28Impl.handleException(ex);
        }
    }
    
    public OverscrollConfiguration_androidKtExternalSyntheticLambda0(final Context context, final getScrollState state) {
        if (state == null) {
            return;
        }
        try {
            if (state.invokeSuspend && this.hasVibratePermission(context)) {
                this.vibrator = context.getSystemService(Vibrator.class);
                this.state = state;
            }
        }
        catch (Exception ex) {
            PlatformMagnifierFactoryApi28Impl.handleException(ex);
        }
    }
    
    public void cancelVibration() {
        try {
            // Cancels only when a vibrator was obtained and the state's flag is still true at the
            // time of the call.
            if (this.state != null && this.state.invokeSuspend && this.vibrator != null) {
                this.vibrator.cancel();
            }
        }
        catch (Exception ex) {
            PlatformMagnifierFactoryApi28Impl.handleException(ex);
        }
    }
    
    public boolean hasVibratePermission(final Context context) {
        // From API 29 on, the permission is checked at runtime, where 0 is PERMISSION_GRANTED; on
        // older versions it is assumed to be granted.
        if (Build.VERSION.SDK_INT >= 29) {
            return context.checkSelfPermission("android.permission.VIBRATE") == 0;
        }
        return true;
    }
    
    public void vibrate() {
        try {
            // Requires API 29 or later, so on older devices vibrate does nothing even when a
            // vibrator was stored.
            if (this.state != null && this.state.invokeSuspend && Build.VERSION.SDK_INT >= 29 && this.vibrator != null && this.state != null) {
                // Repeat from index 1 when repeating is enabled, otherwise play once
                final VibrationEffect waveform = VibrationEffect.createWaveform(this.state.invoke, this.state.amplitudes, this.state.repeat ? 1 : -1);
                if (waveform != null) {
                    this.vibrator.vibrate(waveform);
                }
            }
        }
        catch (Exception ex) {
            PlatformMagnifierFactoryApi28Impl.handleException(ex);
        }
    }
}
