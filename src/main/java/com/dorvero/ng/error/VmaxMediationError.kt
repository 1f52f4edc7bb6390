/*
 * Sets the code, optional description and a fixed title when constructed, and logs the code plus
 * description.
 */
package com.dorvero.ng.error

import com.dorvero.ng.utilities.VmaxLogger

/** A error reported by a mediated ad network. */
class VmaxMediationError @JvmOverloads constructor(errorCode: Int, errorDescription: String? = null) : VmaxError() {
    init {
        setErrorCode(errorCode)
        setErrorDescription(errorDescription)
        setErrorTitle("VmaxMediationError")
    }

    /**
     * A null description logs as an empty string rather than "null".
     */
    override fun logError() {
        VmaxLogger.showErrorLog("VmaxMediationError : ${getErrorCode()} ${getErrorDescription() ?: ""}")
    }
}
