/*
 * Adapts an error callback to AttestationCallback: it forwards the exception to onFailure first,
 * then prints its stack trace to standard error.
 */
package com.alralin.vsc.core

import com.alralin.vsc.api.AttestationCallback
import kotlin.jvm.internal.Lambda

class VisaSafeClickImplRequestSafetyNetAttestation2(
    private val attestationCallback: AttestationCallback
) : Lambda<Unit>(1), Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        attestationCallback.onFailure(exception)
        exception.printStackTrace()
    }
}
