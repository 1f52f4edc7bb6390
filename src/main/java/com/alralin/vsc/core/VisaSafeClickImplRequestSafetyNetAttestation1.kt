/*
 * Adapts a two-argument success callback to AttestationCallback, passing result and nonce through
 * unchanged and in the same order.
 */
package com.alralin.vsc.core

import com.alralin.vsc.api.AttestationCallback
import kotlin.jvm.internal.Lambda

class VisaSafeClickImplRequestSafetyNetAttestation1(
    private val attestationCallback: AttestationCallback
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(result: String, nonce: String) {
        attestationCallback.onSuccess(result, nonce)
    }
}
