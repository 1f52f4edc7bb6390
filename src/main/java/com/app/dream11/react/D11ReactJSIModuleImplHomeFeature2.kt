/*
 * Lazily obtains HomeFeature from ServiceLocator.forHomeScreen once, shared by every module
 * instance.
 */
package com.app.dream11.react

import o.HomeFeatureFacade as HomeFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.homeFeature: HomeFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().`TemplateStorageManager$storage$2`()
}
