/*
 * Runs the wallet OTP step of onboarding. It asks the wallet service to send a one-time code to
 * the customer's phone, shows a countdown before a resend is allowed, fills the code in from an
 * SMS Retriever broadcast, and verifies the code with KYC. The values set through bindArguments go
 * to every wallet call and analytics event, and verifyOtp only works once a successful sendOtp has
 * stored its validateToken. Loading, completion and close are reported to the host activity as
 * WalletFlowListener states. The countdown subscription lives in resendTimer, which is cleared
 * whenever a countdown ends and disposed in onDestroy.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.ui.ViewBindingFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lib.dreampay.databinding.FragmentWalletOnboardingBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import o.OnboardingStep
import o.WalletAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Listens to SMS Retriever broadcasts for itself, so a matching SMS can verify the code without
 * the user typing it.
 */
class WalletOnboardingFragment : ViewBindingFragment<FragmentWalletOnboardingBinding>(),
    SmsRetrieverBroadcastReceiver.SmsRetrieverListener {
    /**
     * Stays null unless the host activity implements WalletFlowListener, and every state change is
     * dropped in that case.
     */
    private var listener: WalletFlowListener? = null
    private val resendTimer = CompositeDisposable()
    private val resendSeconds = 30L
    /**
     * Comes from the last successful sendOtp. While it is null, verifyOtp hides the keyboard and
     * does nothing else.
     */
    private var validateToken: String? = null
    private val otpLength = 6
    /**
     * Built on first use in registerSmsReceiver, with this fragment as its callback target.
     */
    private val receiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setSmsRetrieverListener(this@WalletOnboardingFragment)
            setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.RETRIEVER)
        }
    }

    /**
     * Decoded once, on first access. The first access is the analytics call in onCreate, so
     * base64Request must already be bound by then.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }
    override val bindingInflater = FragmentWalletOnboardingBinding::inflate
    private var base64Request by createStringArg("base64_request", "")
    private var checksum by createStringArg("checksum", "")
    private var dreamXWalletInfo by createNullableArg<DreamXWalletInfo>("dreamx_wallet_info")

    /**
     * Copies the three fields of a WalletOtp step into the fragment's arguments. Call it before
     * the fragment is created, because onCreate already reads them.
     */
    fun bindArguments(arguments: OnboardingStep.WalletOtp) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        dreamXWalletInfo = arguments.dreamXWalletInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletFlowListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window resize above the soft keyboard, which this screen opens in
        // onViewCreated.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        registerSmsReceiver()
        WalletAnalytics.trackOtpScreenViewed(
            authModel,
            dreamXWalletInfo?.withJit ?: false,
            dreamXWalletInfo?.d11Winnings
        )
    }

    /**
     * Starts the retriever and then listens for its broadcast. With no context attached, neither
     * step runs, and unregisterSmsReceiver tolerates that.
     */
    private fun registerSmsReceiver() {
        context?.let {
            SmsRetriever.getClient(it).startSmsRetriever()
            // Apps targeting Android 14 or newer must pass an export flag when they register a
            // receiver at runtime. The flag is EXPORTED because the broadcast comes from Google
            // Play services, not from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && it.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            ) {
                it.registerReceiver(
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                it.registerReceiver(
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                )
            }
        }
    }

    /**
     * Null or blank codes are ignored. Setting the text also runs OtpTextWatcher, so a 6-character
     * code turns the verify button on just before verification starts.
     */
    override fun onSmsReceived(message: String) {
        val otp = extractOtp(message, otpLength)
        if (otp != null) {
            if (!otp.isBlank()) {
                binding().otpInputLayout.editText?.setText(otp)
                // Moves the cursor to the end of the code that was filled in.
                binding().otpInputLayout.editText?.setSelection(otp.length)
                verifyOtp(otp)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input is set up before the first send, so the send callbacks always find a
        // configured field and buttons.
        setupOtpInput()
        // The first send passes withError = false, and only user-triggered resends pass true.
        sendOtp(withError = false)
        activity?.showKeyboard()
    }

    private fun setupOtpInput() {
        with(binding()) {
            // Caps typed or pasted input at 6 characters, the same length the watcher and
            // extractOtp use.
            otpInputLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))
            // Decodes base64Request again here rather than using the lazy authModel. The phone may
            // be null, and format then shows whatever it makes of null.
            otpLabel.text = String.format(
                getString(com.lib.dreampay.R.string.dpay_wallet_otp_label),
                base64Request.asAuthModel().customer.phone
            )
            otpInputLayout.editText?.addTextChangedListener(OtpTextWatcher(this, this@WalletOnboardingFragment))
            resendButton.setOnClickListener {
                resendOtp()
            }
            closeButton.setOnClickListener {
                closeOtp()
            }
            verifyButton.setOnClickListener {
                otpInputLayout.editText?.let {
                    // Clears any earlier invalid-code error before a manual attempt.
                    showError(false)
                    verifyOtp(it.text.toString())
                }
            }
        }
    }

    /**
     * Sends a new code and records the "ResendOtp" action. The countdown restarts when the request
     * reports Loading.
     */
    private fun resendOtp() {
        sendOtp(withError = true)
        sendOtpRequest(action = "ResendOtp")
    }

    /**
     * Records the close action before telling the host, so the event is logged even if the host
     * tears the fragment down right away.
     */
    private fun closeOtp() {
        sendOtpRequest(action = "close")
        listener?.onStateChanged(WalletFlowState.Closed)
    }

    /**
     * Skipped silently when no activity is attached or the decoded customer has no phone. Loading
     * starts the countdown, Error ends it at once and shows the resend button, and Complete
     * focuses the input and stores the token verifyOtp needs.
     */
    private fun sendOtp(withError: Boolean) {
        activity?.let {
            base64Request.asAuthModel().customer.phone?.let { phone ->
                AlraLin.getWallet().sendOtp(
                    phone = phone,
                    authModelBase64 = base64Request,
                    checksumBase64 = checksum,
                    type = Wallet.ALRALIN,
                    responseListener = object : ResponseListener<SendOtpResult> {
                        override fun onEvent(response: Response<SendOtpResult>) {
                            when (response) {
                                is Response.Complete<*> -> {
                                    binding().otpInputLayout.editText?.requestFocus()
                                    // Replaces any token from an earlier send, so verification
                                    // always uses the latest code request.
                                    validateToken = (response.data as SendOtpResult).validateToken
                                }

                                is Response.Error -> onResendFinished()
                                Response.Loading -> showResendTimer()
                            }
                        }
                    },
                    withError = withError
                )
            }
        }
    }

    /**
     * Example: emission index 0 maps to 30 seconds left and index 30 maps to 0. take(31) means the
     * 0 value is the last one emitted. An error in the stream also ends the countdown.
     */
    private fun showResendTimer() {
        // Ticks once per second, counting down from resendSeconds to 0
        resendTimer.add(
            Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .take(resendSeconds + 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .map { resendSeconds - it }
                .subscribe(
                    { updateTimer(it) },
                    { onResendFinished() }
                )
        )
    }

    /**
     * A value of 0 ends the countdown rather than showing "0".
     */
    private fun updateTimer(secondsLeft: Long) {
        if (secondsLeft > 0L) {
            showResendCountdown(secondsLeft)
        } else {
            onResendFinished()
        }
    }

    /**
     * clear() disposes the running countdown but keeps resendTimer usable, so a later resend can
     * add a new countdown. After dispose() in onDestroy, anything added is disposed at once.
     */
    private fun onResendFinished() {
        resendTimer.clear()
        binding().progressView.visibility = View.GONE
        binding().timerText.visibility = View.GONE
        binding().resendButton.visibility = View.VISIBLE
    }

    private fun showResendCountdown(timer: Long) {
        binding().resendButton.visibility = View.GONE
        binding().progressView.visibility = View.VISIBLE
        binding().timerText.visibility = View.VISIBLE
        binding().timerText.text = String.format(
            getString(com.lib.dreampay.R.string.dpay_wallet_resend_timer),
            timer
        )
    }

    /**
     * Runs only with an attached activity, a stored validateToken and dreamXWalletInfo. If any is
     * missing, the call just hides the keyboard.
     */
    private fun verifyOtp(otp: String) {
        if (activity != null) {
            requireContext().hideKeyboard()
            validateToken?.let { token ->
                dreamXWalletInfo?.let { info ->
                    AlraLin.getWallet().verifyOtpWithKyc(
                        authModelBase64 = base64Request,
                        checksumBase64 = checksum,
                        type = Wallet.ALRALIN,
                        otpCode = otp,
                        validateToken = token,
                        dreamXWalletInfo = info,
                        responseListener = object : ResponseListener<WalletDetails> {
                            override fun onEvent(response: Response<WalletDetails>) {
                                when (response) {
                                    is Response.Complete<*> -> {
                                        showError(false)
                                        hideLoader()
                                        showWalletDetails(response.data as WalletDetails)
                                    }

                                    is Response.Error -> {
                                        hideLoader()
                                        onVerifyFailed()
                                    }

                                    // Asks the host to show its loader with the verifying message,
                                    // then stops the countdown and locks the verify button so the
                                    // same code is not submitted twice.
                                    Response.Loading -> {
                                        listener?.onStateChanged(
                                            WalletFlowState.Loading(
                                                true,
                                                getString(com.lib.dreampay.R.string.dpay_verifying_otp)
                                            )
                                        )
                                        onVerifying()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun hideLoader() {
        listener?.onStateChanged(WalletFlowState.Loading(false))
    }

    /**
     * Re-enables verify and shows resend so the user can retry or request a new code. The failure
     * is tagged "d11_onboarding" in analytics.
     */
    private fun onVerifyFailed() {
        showError(true)
        binding().verifyButton.isEnabled = true
        binding().progressView.visibility = View.GONE
        binding().resendButton.visibility = View.VISIBLE
        WalletAnalytics.trackOtpFailed(
            authModel,
            dreamXWalletInfo?.withJit ?: false,
            "d11_onboarding"
        )
    }

    /**
     * onResendFinished has to run first. It stops the countdown and hides the timer text, but it
     * also shows resend and hides progress, and the next lines reverse those two.
     */
    private fun onVerifying() {
        onResendFinished()
        binding().verifyButton.isEnabled = false
        binding().progressView.visibility = View.VISIBLE
        binding().resendButton.visibility = View.GONE
    }

    /**
     * Records the "Continue" action before handing the details to the host, which may then leave
     * this screen.
     */
    private fun showWalletDetails(details: WalletDetails) {
        binding().progressView.visibility = View.GONE
        sendOtpRequest(action = "Continue")
        listener?.onStateChanged(WalletFlowState.Completed(details))
    }

    /**
     * Only records an analytics event. No request is sent from here.
     */
    private fun sendOtpRequest(action: String) {
        WalletAnalytics.trackOtpAction(
            authModel,
            action,
            true,
            dreamXWalletInfo?.withJit ?: false,
            dreamXWalletInfo?.d11Winnings
        )
    }

    private fun showError(show: Boolean) {
        // Turning the error off also removes the space the layout keeps for the error text.
        binding().otpInputLayout.isErrorEnabled = show
        if (show) {
            binding().otpInputLayout.error = getString(com.lib.dreampay.R.string.dpay_wallet_invalid_otp)
        } else {
            binding().otpInputLayout.error = null
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    /**
     * Disposing resendTimer stops any countdown that would otherwise keep updating views after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimer.dispose()
        unregisterSmsReceiver()
    }

    private fun unregisterSmsReceiver() {
        // Unregistering fails if the receiver was never registered
        runCatching {
            context?.unregisterReceiver(receiver)
        }
    }

    /**
     * Both callbacks do nothing, so if the retriever fails or sends a consent intent, the user has
     * to type the code.
     */
    override fun onConsentIntent(intent: Intent) {
    }

    override fun onFailure() {
    }

    /**
     * Enables verify only when the input length equals exactly otpLength. For example, 5
     * characters leave it disabled, 6 enable it, and a null sequence compares as not equal, so the
     * button is disabled.
     */
    internal class OtpTextWatcher(
        private val helper: FragmentWalletOnboardingBinding,
        private val fragment: WalletOnboardingFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            with(helper) {
                verifyButton.isEnabled = s?.length == fragment.otpLength
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
