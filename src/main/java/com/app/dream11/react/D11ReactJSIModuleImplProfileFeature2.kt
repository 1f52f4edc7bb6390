/*
 * Lazily obtains ProfileFeature from ServiceLocator once, and every module instance reads that
 * same value.
 */
package com.app.dream11.react

import o.setHandleNativeActionModesEnabled as ProfileFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.profileFeature: ProfileFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().homeTabs()
}
