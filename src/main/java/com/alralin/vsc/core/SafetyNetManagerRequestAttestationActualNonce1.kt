/*
 * Function that returns a single vertical bar for any input and ignores its argument.
 */
package com.alralin.vsc.core

import kotlin.jvm.internal.Lambda

object SafetyNetManagerRequestAttestationActualNonce1 : Lambda<String>(1), Function1<String, String> {
    override fun invoke(it: String) = "|"
}
