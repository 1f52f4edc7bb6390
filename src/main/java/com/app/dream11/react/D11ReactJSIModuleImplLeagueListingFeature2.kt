/*
 * Lazily obtains LeagueListingFeature from ServiceLocator.forHomeScreen on first read, and every
 * module instance shares it.
 */
package com.app.dream11.react

import o.LeagueListingFacade as LeagueListingFeature
import o.SessionSettings as ServiceLocator

internal val D11ReactJSIModuleImpl.leagueListingFeature: LeagueListingFeature by lazy {
    ServiceLocator.forHomeScreen.getInstance().`HaptikSDK$c`()
}
