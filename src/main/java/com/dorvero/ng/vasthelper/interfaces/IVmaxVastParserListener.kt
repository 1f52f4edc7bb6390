package com.dorvero.ng.vasthelper.interfaces

import com.dorvero.ng.vasthelper.model.VastDocument

/** Outcome of parsing one VAST document. */
interface IVmaxVastParserListener {
    fun onComplete(vastDoc: VastDocument?)
    fun onFailure(errMsg: String?)
}
