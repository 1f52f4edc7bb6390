/*
 * Passes the key and value to the Firebase logger, then records only the value on the module's app
 * feature.
 */
package com.app.dream11.react

import o.FirebaseLogger

internal class SetFirebaseCustomKeyAction(private val key: String, private val value: String, private val impl: D11ReactJSIModuleImpl) : Function0<Unit> {
    override fun invoke() {
        FirebaseLogger.setCustomKey(key, value)
        impl.appFeature.recordValue(value)
    }
}
