/*
 * Lazily obtains LoginFeature from ServiceLocator once, shared by every module instance.
 */
package com.app.dream11.react

import o.LoginFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.loginFeature: LoginFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().session()
}
