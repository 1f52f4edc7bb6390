package com.dorvero.ng.vasthelper.error

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.utilities.VmaxLogger

/** A VAST error; codes follow the VAST error table (100 parse, 300-303 wrapper). */
class VmaxVastError @JvmOverloads constructor(errorCode: Int, errorDescription: String? = null) : VmaxError() {
    init {
        setErrorCode(errorCode)
        setErrorDescription(errorDescription)
        setErrorTitle("VmaxVastError")
    }

    override fun logError() {
        VmaxLogger.showErrorLog("VmaxVastError : ${getErrorCode()} ${getErrorDescription() ?: ""}")
    }
}
