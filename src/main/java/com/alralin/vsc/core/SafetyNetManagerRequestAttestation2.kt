/*
 * Reads a nonce and then a result from secure through methods of classes loaded at runtime, and
 * calls onSuccess with (result, nonce) only when the nonce is non-null.
 */
package com.alralin.vsc.core

import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alralin.vsc.core.models.IDexguardSecure
import kotlin.jvm.internal.Lambda
import o.RealOwnerFinder

class SafetyNetManagerRequestAttestation2(
    private val secure: IDexguardSecure,
    private val onSuccess: (result: String, nonce: String) -> Unit
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        reportSuccess()
    }

    private fun reportSuccess() {
        // Both values are read through methods of a class that is resolved at runtime
        val nonce = try {
            val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            (RealOwnerFinder.loadClass(
                c,
                89 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 10
            ) as Class<*>).getMethod("ag\$a").invoke(secure)
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException, so callers see the exception thrown inside the
            // invoked method rather than the reflective wrapper.
            throw e.cause ?: e
        }
        // If the nonce is null, the result is never read and onSuccess is not called, and nothing
        // signals this case.
        nonce?.let { found ->
            val result = try {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                (RealOwnerFinder.loadClass(
                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                    90 - (android.os.Process.myPid() shr 22),
                    10 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("valueOf").invoke(secure) ?: ""
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both values must be Strings, or a ClassCastException is thrown; a null result has
            // already become an empty string above.
            onSuccess(result as String, found as String)
        }
    }
}
