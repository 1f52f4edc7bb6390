package com.dorvero.ng.vasthelper.interfaces

import com.dorvero.ng.error.VmaxError

/** Outcome of following a VAST response to its inline ad. */
interface IVmaxVastHelperListener {
    fun onComplete()
    fun onFailure(code: VmaxError)
}
