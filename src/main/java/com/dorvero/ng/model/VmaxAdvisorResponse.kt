/*
 * Pairs an allow-or-deny request decision with an optional error.
 */
package com.dorvero.ng.model

import com.dorvero.ng.error.VmaxCoreError

/**
 * The error field is nullable, so callers must handle its absence.
 */
data class VmaxAdvisorResponse(val isRequestAllowed: Boolean,val vmaxCoreError: VmaxCoreError?)
