package shared

import common.AppFeature
import common.LoginController
import common.SideNavPreferences

/** The user as the home reads it once loaded: signed in or not, whether the side drawer is offered, and the games. */
class UserState {
    val appFeature = AppFeature()
    private var loggedIn = false
    private var navDrawerEnabled = false

    fun load() {
        loggedIn = LoginController().isLoggedIn()
        navDrawerEnabled = SideNavPreferences().isHamburgerEnabled()
    }

    fun isLoggedOut(): Boolean = !loggedIn

    fun isNavDrawerEnabled(): Boolean = navDrawerEnabled
}
