package com.app.dream11.react

import java.io.Serializable
import o.ComponentActivityReportFullyDrawnExecutorImplExternalSyntheticLambda0 as PermissionCallback

/**
 * Only valueOf passes data to callback; the other two outcomes run fallback.
 */
class D11ReactJSIModuleImplInstrumentAction(private val callback: (HashMap<String, Serializable>) -> Unit, private val data: HashMap<String, Serializable>, private val fallback: () -> Unit) :
    PermissionCallback {
    // Permission granted
    override fun valueOf() {
        callback(data)
    }

    override fun values() {
        fallback()
    }

    override fun InstrumentAction() {
        fallback()
    }
}
