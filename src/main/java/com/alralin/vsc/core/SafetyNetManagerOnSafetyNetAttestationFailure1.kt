/*
 * Reports an attestation failure: invoke passes onError a new Exception carrying only the given
 * exception's message, or a fixed text when the exception or its message is null.
 */
package com.alralin.vsc.core

import kotlin.jvm.internal.Lambda

class SafetyNetManagerOnSafetyNetAttestationFailure1(
    private val onError: (exception: Exception) -> Unit,
    private val exception: java.lang.Exception?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        reportFailure()
    }

    private fun reportFailure() {
        onError(
            Exception(
                exception?.message ?: "Error occurred while attestation"
            )
        )
    }
}
