/*
 * Shows a mobile verification sheet driven by a presenter taken lazily from PresenterFactory. The
 * presenter pushes page view models through onPageVMUpdate, which binds them and wires the OTP
 * listener. It also sends coded view events that dismiss the sheet, move focus, clear the code,
 * run a 30-second countdown, open help or navigate away. OTP codes arrive from the SMSReceiver
 * started in onCreate or from EventBus while resumed, and either path fills the field only while
 * the presenter awaits one.
 */
package com.app.dream11.mobileverify

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout

import com.app.dream11.R
import com.app.dream11.SMSReceiver
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior

import common.OtpVerificationEvent
import o.MobileVerifyPresenter
import common.BasePresenter
import common.OtpTextListener
import common.PresenterFactory
import o.PairMaps
import o.MobileVerifyPageVM
import common.ViewEvent
import o.AppLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import o.UiHelpers
import o.BottomsheetMobileVerifyBinding

class MobileVerifyBottomSheet : BaseBottomSheetFragment<MobileVerifyPageVM>(),
  DialogInterface.OnShowListener, OtpTextListener {
  private var mobileVerifyBinding: BottomsheetMobileVerifyBinding? = null

  init {
    AppLogger(this)
  }

  /**
   * Lazy, so the presenter is fetched on first use, by getPresenter or a lifecycle callback, not
   * at construction.
   */
  val mobileVerifyBottomSheetPresenter: MobileVerifyPresenter by lazy {
    PresenterFactory.getInstance().getMobileVerifyPresenter()
  }
  override fun getPresenter(): BasePresenter<MobileVerifyPageVM> {
    return mobileVerifyBottomSheetPresenter as BasePresenter<MobileVerifyPageVM>;
  }
  override fun getFragmentLayout(): Int {
    return R.layout.bottomsheet_mobile_verify
  }

  fun setPageVM(pageVM : MobileVerifyPageVM) {
    // 53 is the data-binding variable id of the page view model
    binding?.setVariable(53, pageVM)
    // Once a page view model arrives, back presses and outside taps no longer dismiss the sheet.
    isCancelable = false
    pageVM.setSkipShown(true)
    // Rebinds on each page update, and does nothing until onViewCreated has set
    // mobileVerifyBinding.
    bindOtpListener()
  }
  private lateinit var smsReceiver: SMSReceiver

  fun bindOtpListener() {
    mobileVerifyBinding?.`HaptikSDK$c`?.setOtpListener(mobileVerifyBottomSheetPresenter.otpListener())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWithInput);
    smsReceiver = SMSReceiver(this, this)
    smsReceiver.requestConsent()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mobileVerifyBinding = binding as? BottomsheetMobileVerifyBinding
    viewLifecycleOwner.lifecycle.addObserver(smsReceiver)
  }

  override fun onResume() {
    super.onResume()
    mobileVerifyBottomSheetPresenter.onSheetShown()
    // The check prevents a second registration, because onResume can run many times and EventBus
    // rejects duplicate subscribers.
    if (!EventBus.getDefault().isRegistered(this)) {

      EventBus.getDefault().register(this)
    }
  }

  override fun onShow(dialogInterface: DialogInterface?) {
    if (dialogInterface is BottomSheetDialog) {
      val bottomSheetDialog: BottomSheetDialog = dialogInterface
      val bottomSheetInternal: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
      bottomSheetInternal?.let {
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
        // 3 is the expanded state
        behavior.state = 3
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this)
  }


  override fun onPageVMUpdate(pageVM: MobileVerifyPageVM) {
    setPageVM(pageVM = pageVM as MobileVerifyPageVM)
  }

  @Subscribe
  public fun onEvent(event: OtpVerificationEvent) {
    // Codes are dropped unless the presenter is waiting for one, so a late message cannot
    // overwrite the field.
    if (mobileVerifyBottomSheetPresenter.isAwaitingOtp()) {
      mobileVerifyBinding?.`HaptikSDK$c`?.setOtpText(event.otp)
    }
  }

  override fun onDestroyView() {
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this)
    // Cancelling here stops onTick from updating the presenter after the view is gone.
    cancelTimer()
    super.onDestroyView()
  }

  override fun onDataViewEvent(viewEvent: Any?) {
    super.onDataViewEvent(viewEvent)
    viewEvent?.let {
      if (viewEvent is ViewEvent) {
        // event type codes sent by the presenter
        when (viewEvent.eventType) {
          // Codes 1 and 6 both close the sheet, stopping the countdown and hiding the keyboard
          // first.
          1, 6 -> {
            cancelTimer()
            UiHelpers.hideKeyboard(context)
            this.dismiss()
          }
          2 -> {
            mobileVerifyBinding?.invoke?.requestFocus()
          }
          3 -> {
            mobileVerifyBinding?.`HaptikSDK$c`?.requestFocus()
            // Code 3 focuses and empties the OTP field so that a new code can be entered.
            mobileVerifyBinding?.`HaptikSDK$c`?.setOtpText("")
          }
          4 -> startTimer()
          5 -> cancelTimer()
          7 -> {
            UiHelpers.openHelpPage(activity, getString(R.string.nav_helpdesk), mobileVerifyBottomSheetPresenter.helpUrl())
          }
          8 -> {
            // Code 8 dismisses the sheet and then asks ReactHomeActivity to open PreLogin with the
            // stack cleared; in any other activity only the dismiss happens.
            dismiss()
            (activity as? ReactHomeActivity)?.flipNavigate(PairMaps.of(), ReactRoute.PreLogin.name, FlipNavigate.CLEAR_STACK)
          }

        }

      }
    }
  }

  private var countDownTimer: CountDownTimer? = null

  fun startTimer() {
    mobileVerifyBottomSheetPresenter.onCountDownStarted()
    // Thirty seconds, ticking every second: with 29,999 ms left the label shows 29999 / 1000 = 29,
    // because the division truncates.
    countDownTimer =  object : CountDownTimer(30000, 1000) {

      override fun onTick(millisUntilFinished: Long) {
        // Ticks that arrive after the fragment is detached have no context and are skipped.
        context?.let {
          mobileVerifyBottomSheetPresenter.setTimeLeft(
            it.getString(R.string.time_left, (millisUntilFinished / 1000).toString())
          )
        }
      }

      override fun onFinish() {
        mobileVerifyBottomSheetPresenter.onCountDownEnded()
      }
    }.start()
  }

  fun cancelTimer() {
    countDownTimer?.cancel()
  }

  override fun setOtpText(otp: String) {
    if (mobileVerifyBottomSheetPresenter.isAwaitingOtp()) {
      mobileVerifyBinding?.`HaptikSDK$c`?.setOtpText(otp)
    }
  }

  override fun onDismissFinishActivity() {
    // The activity is finished on dismiss only when the presenter says home is not kept on close.
    if (!mobileVerifyBottomSheetPresenter.keepsHomeOnClose()) {
      super.onDismissFinishActivity()
    }
  }
}
