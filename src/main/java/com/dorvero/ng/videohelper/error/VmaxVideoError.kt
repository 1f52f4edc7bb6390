/*
 * Turns a video ad error code and optional description into the shared error type, titled
 * VmaxVideoError.
 */
package com.dorvero.ng.videohelper.error

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.utilities.VmaxLogger

/** A video ad error (media selection, playback). */
class VmaxVideoError @JvmOverloads constructor(errorCode: Int, errorDescription: String? = null) : VmaxError() {
    init {
        setErrorCode(errorCode)
        setErrorDescription(errorDescription)
        setErrorTitle("VmaxVideoError")
    }

    override fun logError() {
        // A null description prints as empty text after the code.
        VmaxLogger.showErrorLog("VmaxVideoError : ${getErrorCode()} ${getErrorDescription() ?: ""}")
    }
}
