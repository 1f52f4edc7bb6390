/*
 * Lazily reads D11Storage from ServiceFactory device preferences once, and every module instance
 * shares it.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import o.D11Storage

internal val D11ReactJSIModuleImpl.d11Storage: D11Storage by lazy {
    ServiceFactory.instance().device.InstrumentAction().getPreferences().getStorage()
}
