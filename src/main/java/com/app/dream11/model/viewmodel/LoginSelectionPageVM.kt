/*
 * Builds the state for the login choice page. Button labels come from the resource provider, and
 * each click lambda forwards straight to the handler. A pager animation model pairs a static image
 * with a Lottie file that matches the current splash animation config.
 */
package com.app.dream11.model.viewmodel

import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.LoginSelectionHandler
import o.PagerAnimationVM
import common.ResourceProvider
import o.ScrollMoveConfig
import o.SplashAnimationConfig

class LoginSelectionPageVM(
  val resourceProvider: ResourceProvider,
  val handler: LoginSelectionHandler,
  override val pageTitle: String,
  pagerAnimHandler: PagerAnimationVM.Handler
): BasePageVM() {
  val primaryButtonTXt: String = resourceProvider.getString(R.string.login_with_phone_no)
  val secondaryButtonTXt: String = resourceProvider.getString(R.string.u_have_user_name_n_password)

  val onPrimaryCTAClick = { handler.onPrimaryCTAClick() }
  val onEnterCodeClick = { handler.onEnterCodeClick() }
  val onLoginClick = { handler.onLoginClick() }

  private fun getLottieFileName(): String {
    // The name embeds the config version, so a version of 3 gives "splash_to_mobile_3.json".
    return "splash_to_mobile_${SplashAnimationConfig.getInstance().getVersion()}.json"
  }
  /**
   * The Lottie name is computed once at construction, so later version changes do not reach this
   * page.
   */
  val pagerAnimationVM = PagerAnimationVM(
      image = R.drawable.login_selection_players,
      handler = pagerAnimHandler,
      lottieFileName = getLottieFileName(),
      scrollMove = ScrollMoveConfig(17f, 28f, 4)
  )
  val bgImage = R.drawable.splash_bg
}
