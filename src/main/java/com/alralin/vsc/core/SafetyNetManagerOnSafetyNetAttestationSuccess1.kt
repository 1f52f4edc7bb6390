/*
 * Reads a nonce and then a result from secure through methods of classes loaded at runtime, and
 * passes both to onSuccess as (result, nonce). The result is read only when the nonce is non-null.
 */
package com.alralin.vsc.core

import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alralin.vsc.core.models.IDexguardSecure
import kotlin.jvm.internal.Lambda
import o.RealOwnerFinder

class SafetyNetManagerOnSafetyNetAttestationSuccess1(
    private val secure: IDexguardSecure,
    private val onSuccess: (result: String, nonce: String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        reportSuccess()
    }

    private fun reportSuccess() {
        // Both values are read through methods of a class that is resolved at runtime
        val nonce = try {
            (RealOwnerFinder.loadClass(
                View.resolveSize(0, 0).toChar(),
                90 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getTapTimeout() shr 16) + 10
            ) as Class<*>).getMethod("ag\$a").invoke(secure)
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target method in InvocationTargetException, so
            // rethrowing its cause surfaces the original error; other failures are rethrown as
            // they are.
            throw e.cause ?: e
        }
        // A null nonce ends the call silently: neither onSuccess nor any error path is reached.
        nonce?.let { found ->
            val result = try {
                val maxVolume = AudioTrack.getMaxVolume()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                (RealOwnerFinder.loadClass(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                    91 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    10 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>).getMethod("valueOf").invoke(secure) ?: ""
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A non-String value throws ClassCastException here; a null result was already
            // replaced by an empty string.
            onSuccess(result as String, found as String)
        }
    }
}
