/*
 * Callback that, when invoked, always reports an IllegalStateException with a fixed message to
 * onError and takes no other input.
 */
package com.alralin.vsc.core

import kotlin.jvm.internal.Lambda

class SafetyNetManagerRequestAttestation1(private val onError: (exception: Exception) -> Unit) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        reportError()
    }

    private fun reportError() {
        onError(IllegalStateException("Cannot access APIs without Google Play services."))
    }
}
