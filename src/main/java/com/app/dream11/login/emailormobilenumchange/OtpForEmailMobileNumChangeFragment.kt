/*
 * Drives the one-time-code step of changing an account's email or mobile number. Page view models
 * from the presenter are bound into the root layout. Each one's OTP model and page title are
 * handed to the base class's OTP input setup. View events reach the base class first. Then event
 * type 101 opens the help screen. Event type 100 that carries a FlowState sends a success
 * analytics event built from that state and closes the activity.
 */
package com.app.dream11.login.emailormobilenumchange

import android.os.Bundle
import android.view.View
import com.app.dream11.core.service.graphql.api.type.ContactType
import com.app.dream11.core.ui.BaseOtpFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.facebook.react.bridge.WritableNativeMap
import java.util.Locale
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PresenterFactory
import common.AppEvent
import common.IntercomHelper
import common.OtpInputListener
import common.OtpSubmitForEmailMobileNumChangePresenter
import common.PageForEmailMobileNumChangeVM
import common.ViewEvent

class OtpForEmailMobileNumChangeFragment : BaseOtpFragment<PageForEmailMobileNumChangeVM>() {

  /**
   * Made eagerly when the fragment is constructed, unlike the lazy presenters used elsewhere.
   */
  private val otpSubmitForEmailMobileNumChangePresenter =
      PresenterFactory.getInstance().createOtpSubmitPresenter()

  override fun getPresenter(): OtpSubmitForEmailMobileNumChangePresenter =
      otpSubmitForEmailMobileNumChangePresenter

  override fun onPageVMUpdate(page: PageForEmailMobileNumChangeVM?) {
    setPageViewModel(page as PageForEmailMobileNumChangeVM)
  }

  override fun getFragmentLayout(): Int {
    return 2131559012
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTitle(getString(R.string.change_contact_otp_title))
    setToolbarBackgroundColor(2131099842)
  }

  fun setPageViewModel(pageForEmailMobileNumChangeVM: PageForEmailMobileNumChangeVM) {
    // 281 is the binding variable id of the page view model
    rootBinding.setVariable(281, pageForEmailMobileNumChangeVM)
    // The view model's OTP model is cast to OtpInputListener, so it must implement that interface
    // or this call throws ClassCastException.
    setupOtpInput(
        pageForEmailMobileNumChangeVM.otpModel() as OtpInputListener,
        pageForEmailMobileNumChangeVM.pageTitle)
  }

  override fun onViewEvent(viewEvent: Any?) {
    super.onViewEvent(viewEvent)
    if (viewEvent is ViewEvent) {
      when (viewEvent.eventType) {
        101 -> {
          IntercomHelper.openHelpScreen(baseActivity, getString(R.string.help), "contactus/")
        }
        100 -> {
          if (viewEvent.payload is FlowState) {
            (viewEvent.payload as FlowState).run {
              // The extra must be a ContactType. The cast throws if it is absent or of another
              // type.
              val contactType =
                  getExtra("email_mobile_change_error_bottom_sheet_contact_type") as ContactType
              val newContact = getString("new_contact")
              val shouldRefresh = getBoolean("should_refresh_profile_screen")
              // The map's three entries become the analytics event's payload: contact type, new
              // contact and whether the profile screen should refresh.
              val paramMap =
                  WritableNativeMap().apply {
                    // The contact type is lower-cased with the root locale.
                    putString("contactType", contactType.rawValue.lowercase(Locale.ROOT))
                    putString("newContact", newContact)
                    putBoolean("shouldRefresh", shouldRefresh)
                  }
              DreamApplication.getInstance().analytics.sendEvent(
                  "EMAIL_MOBILE_CHANGE_SUCCESS",
                  AppEvent.Payload.MapPayload(paramMap),
                  false)
            }
            // Finishing happens only when the payload is a FlowState. An event of type 100 with
            // any other payload does nothing here.
            baseActivity.finish()
          }
        }
      }
    }
  }
}
