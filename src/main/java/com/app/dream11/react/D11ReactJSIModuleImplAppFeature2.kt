/*
 * Lazily fetches AppFeature from ServiceLocator once, and every module instance shares that value.
 */
package com.app.dream11.react

import o.isDrawerIndicatorEnabled as AppFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.appFeature: AppFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().homeTabsConfig()
}
