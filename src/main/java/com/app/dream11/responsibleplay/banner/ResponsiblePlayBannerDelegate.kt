/*
 * Connects the banner view to its presenter. The base class works from the screen presenter,
 * binding variable id and layout given here, and passes view events to onViewEvent. Action 1 hands
 * the current banner model to the view's listener. Action 2 opens the account-verification React
 * screen with flags requesting the verification flow and naming this banner as the source.
 */
package com.app.dream11.responsibleplay.banner

import com.app.dream11.R
import com.garmeza.feature.react.ReactRoute
import common.BaseViewDelegate
import common.PresenterFactory
import common.ResponsiblePlayBannerEvent
import common.ResponsiblePlayBannerPageVM
import common.ResponsiblePlayBannerPresenter
import common.ScreenPresenter
import common.launchReactActivity

class ResponsiblePlayBannerDelegate(private val view: ResponsiblePlayBanner) :
  BaseViewDelegate<ResponsiblePlayBannerPageVM>(view) {

  override fun getScreenPresenter(): ScreenPresenter<ResponsiblePlayBannerPageVM> =
      getResponsiblePlayPresenter()

  fun getResponsiblePlayPresenter(): ResponsiblePlayBannerPresenter {
    // Asks the factory on every call instead of caching the presenter here.
    return PresenterFactory.getInstance().getResponsiblePlayBannerPresenter()
  }

  // 67: binding variable id of the page view model
  override fun getBindingVariableId(): Int = 67

  override fun getLayout(): Int {
    return R.layout.partial_responsible_play_banner
  }

  override fun onViewEvent(viewEvent: Any) {
    super.onViewEvent(viewEvent)
    (viewEvent as? ResponsiblePlayBannerEvent)?.let { event ->
      // 1: banner action, 2: start account verification
      when (event.getAction()) {
        1 -> {
          // A null anywhere in the chain delivers a null model, but the listener is still called
          // if it is set.
          view.listener?.onAction(getPresenter()?.getPageVM()?.getBanner()?.get())
        }

        2 -> {
          // Both values are passed as strings, so the flag is the text "true" and not a boolean.
          val data: MutableMap<String, String> = HashMap()
          data["redirect_to_verification_flow"] = "true"
          data["redirection_source"] = "Responsible Play Banner"
          launchReactActivity(
              view.context, ReactRoute.VerifyAccount, data
          )

        }
      }
    }
  }
}
