/*
 * Lazily fetches DeepLinkingFeature from ServiceLocator once, and all module instances share that
 * value.
 */
package com.app.dream11.react

import o.DeepLinkingFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.deepLinkingFeature: DeepLinkingFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().InstrumentAction()
}
