/*
 * Sets the code, optional description and a fixed title when constructed, and logs the code plus
 * description.
 */
package com.dorvero.ng.error

import com.dorvero.ng.utilities.VmaxLogger

/** A SDK core error (initialisation, requests, ad spaces). */
class VmaxCoreError @JvmOverloads constructor(errorCode: Int, errorDescription: String? = null) : VmaxError() {
    init {
        setErrorCode(errorCode)
        setErrorDescription(errorDescription)
        setErrorTitle("VmaxCoreError")
    }

    /**
     * A null description logs as an empty string rather than "null".
     */
    override fun logError() {
        VmaxLogger.showErrorLog("VmaxCoreError : ${getErrorCode()} ${getErrorDescription() ?: ""}")
    }
}
