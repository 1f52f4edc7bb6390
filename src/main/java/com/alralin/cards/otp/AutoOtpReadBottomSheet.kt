/*
 * Shows a bottom sheet that the user cannot cancel or drag, fills an OTP value from its arguments
 * into an OTP view, and turns the view's events into messages for the host. Its collaborators come
 * from the attaching Context. An OtpInputListener receives messages built by OtpMessages, and an
 * OtpHost supplies the codes and session data used to build them. A ModelProvider supplies the
 * model that every analytics call needs. Card details read from the arguments go with each
 * OtpAnalytics call, and any step whose collaborator is missing is skipped.
 */
package com.alralin.cards.otp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.ModelProvider
import o.OtpAnalytics
import o.OtpHelperEventListener
import o.OtpHost
import o.OtpInputListener
import o.OtpLayoutBinding
import o.OtpMessages

/**
 * Implements OtpHelperEventListener so the OTP view, registered in onViewCreated, calls back into
 * this sheet.
 */
internal class AutoOtpReadBottomSheet : BottomSheetDialogFragment(), OtpHelperEventListener {

  /**
   * Assigned in onAttach only when the Context implements the matching interface, and otherwise
   * stays null, so every use is a null-checked call.
   */
  private var inputListener: OtpInputListener? = null
  private var otpHost: OtpHost? = null
  private var modelProvider: ModelProvider? = null

  /**
   * Assigned in onCreateView, so onViewCreated, fillOtp, updateState and onDestroy must not run
   * before it.
   */
  private lateinit var binding: OtpLayoutBinding

  private val smsTrackingTime: Long by lazy {
    this.arguments?.getLong("time") ?: System.currentTimeMillis()
  }
  private val senderRegex: String? by lazy { this.arguments?.getString("SR") }
  private val messageBodyRegex: String? by lazy { this.arguments?.getString("MBR") }
  private val otpRegex: String? by lazy { this.arguments?.getString("OTPR") }
  private val otpMatchedConfigUrl: String? by lazy { this.arguments?.getString("url") }
  private val hasSmsPermission: Boolean by lazy {
    this.arguments?.getBoolean("has_sms_perm") ?: false
  }
  private val autoSubmitOtp: Boolean by lazy { this.arguments?.getBoolean("asotp") ?: false }
  /**
   * Bundle.getInt returns 0 for a missing key, so the default of 5 applies only when the fragment
   * has no arguments at all.
   */
  private val otpSubmitTimeInSeconds: Int by lazy { this.arguments?.getInt("otpst") ?: 5 }
  /**
   * The empty-string fallback applies both when there are no arguments and when the key is absent,
   * because getString returns null for a missing key.
   */
  private val cardIssuer: String by lazy { this.arguments?.getString("c_issuer") ?: "" }
  private val cardBrand: String by lazy { this.arguments?.getString("c_brand") ?: "" }
  private val cardType: String by lazy { this.arguments?.getString("c_type") ?: "" }
  private val otp by lazy { this.arguments?.getString("otp") ?: "" }

  private val enterManuallyLabel: String = "Enter Manually"
  private val resendLabel: String = "Resend"
  private val autoLabel: String = "Auto"

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OtpInputListener) this.inputListener = context
    if (context is OtpHost) this.otpHost = context
    if (context is ModelProvider) this.modelProvider = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Back presses, outside touches and (below) dragging cannot close the sheet, which leaves
    // closing to the dismiss in updateState.
    isCancelable = false
    dialog.setCanceledOnTouchOutside(false)

    // If the dialog is not a BottomSheetDialog, behavior is null and dragging is left unchanged.
    val behavior = (dialog as? BottomSheetDialog)?.behavior
    behavior?.isDraggable = false
    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = OtpLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.otpView.setOTPHelperEventListener(this)
    setupOtpSheet()
  }

  override fun onDestroy() {
    binding.otpView.release()
    super.onDestroy()
  }

  private fun setupOtpSheet() {
    // Logs the permission state, fills the OTP from the arguments (an empty string if it is
    // absent), and then logs the SMS read.
    logPermissionState()
    fillOtp(otp)

    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logSmsRead(model, otpMatchedConfigUrl, cardBrand, cardType, cardIssuer)
    }
  }

  override fun onManualEntry() {
    trackAction(enterManuallyLabel)
    enterManually()
  }

  /**
   * Closing is handled exactly like choosing manual entry: the same label is tracked and the same
   * dismiss path is taken.
   */
  override fun onCloseRequested() {
    trackAction(enterManuallyLabel)
    enterManually()
  }

  override fun onResend() {
    trackAction(resendLabel)
    inputListener?.let { listener ->
      val resendCode = otpHost?.otpData()?.resendCode().orEmpty()
      listener.onOtpReady(OtpMessages.buildResendMessage(resendCode))
    }
    // State 1 does not dismiss, so the sheet stays open after a resend.
    updateState(1)
  }

  override fun onOtpSubmitted(otpValue: String, interactionType: String) {
    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logOtpAction(
          model = model,
          url = otpMatchedConfigUrl,
          interactionType = interactionType,
          cardBrand = cardBrand,
          cardType = cardType,
          cardIssuer = cardIssuer
      )
    }
    // The analytics event is already logged, but without host data no message is sent and no state
    // is set, so the sheet stays open.
    val otpData = otpHost?.otpData() ?: return
    val message = OtpMessages.buildSubmitMessage(otpData.manualCode(), otpData.sessionId(), otpValue)
    inputListener?.onOtpReady(message)
    updateState(4)
  }

  /**
   * Only logs the event; the view state and the sheet are left as they are.
   */
  override fun onAutoAbort() {
    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logOtpAction(
          model = model,
          url = otpMatchedConfigUrl,
          interactionType = "auto_abort",
          cardBrand = cardBrand,
          cardType = cardType,
          cardIssuer = cardIssuer
      )
    }
  }

  override fun onTimeout() {
    val otpData = otpHost?.otpData()
    // A missing host or missing data counts as not timed out, which leads to manual entry.
    val isTimedOut = otpData?.isTimedOut() == true
    if (isTimedOut) {
      trackSimpleEvent("OTPTimedOutDisplay")
      updateState(5)
    } else {
      enterManually()
    }
  }

  private fun enterManually() {
    // Dismisses first, then sends the manual-entry message with an empty code if none is
    // available, and shows the keyboard.
    updateState(0)
    val manualCode = otpHost?.otpData()?.manualCode().orEmpty()
    val message = OtpMessages.buildManualMessage(manualCode)
    inputListener?.onOtpReady(message)
    activity?.showKeyboard()
  }

  fun fillOtp(otp: String) {
    // The state is read after setOtpValue, so the check sees the state produced by the fill.
    binding.otpView.setOtpValue(otp)
    // A non-zero state after filling counts as an automatic fill.
    if (binding.otpView.state != 0) {
      trackAction(autoLabel)
    }
    // For example, asotp=true gives state 2 and false gives state 3. Neither state dismisses the
    // sheet.
    if (autoSubmitOtp) {
      updateState(2)
    } else {
      updateState(3)
    }
    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logOtpFilled(model, otpMatchedConfigUrl, cardBrand, cardType, cardIssuer)
    }
  }

  // States 0 (manual entry) and 4 (submitted) also close the sheet.
  private fun updateState(state: Int) {
    if (state == 0 || state == 4) {
      binding.otpView.setState(state)
      dismissAllowingStateLoss()
    } else {
      binding.otpView.setState(state)
    }
  }

  private fun logPermissionState() {
    modelProvider?.let { provider ->
      OtpAnalytics.logPermissionState(
          model = provider.authModel(),
          presented = hasSmsPermission,
          accepted = true,
          perms = null,
          url = otpMatchedConfigUrl,
          cardBrand = cardBrand,
          cardType = cardType,
          cardIssuer = cardIssuer
      )
    }
  }

  private fun trackAction(action: String) {
    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logEvent(
          model = model,
          action = action,
          url = otpMatchedConfigUrl,
          cardBrand = cardBrand,
          cardType = cardType,
          cardIssuer = cardIssuer
      )
    }
  }

  private fun trackSimpleEvent(event: String) {
    // Unlike trackAction, this call passes no URL.
    modelProvider?.authModel()?.let { model ->
      OtpAnalytics.logSimpleEvent(model, event, cardBrand, cardType, cardIssuer)
    }
  }

  override fun onDetach() {
    // modelProvider is not cleared here.
    inputListener = null
    otpHost = null
    super.onDetach()
  }
}
