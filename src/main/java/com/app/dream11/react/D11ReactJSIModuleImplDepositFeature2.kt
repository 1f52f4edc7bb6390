/*
 * Lazily obtains DepositFeature from ServiceLocator on first read, shared by every module
 * instance.
 */
package com.app.dream11.react

import o.DepositFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.depositFeature: DepositFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().`ah$a`()
}
