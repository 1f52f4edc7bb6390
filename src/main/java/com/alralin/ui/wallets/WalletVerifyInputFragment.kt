/*
 * Drives the wallet OTP screen: it shows the mobile number, limits the OTP field to a
 * wallet-specific length, and runs a 30-second countdown before offering a resend. When the
 * fragment is created it starts SMS user consent and registers a receiver in consent mode. The
 * receiver passes a consent intent to onConsentIntent, and onActivityResult then pulls the code
 * from the SMS and verifies it. Sending an OTP again replaces validateToken, which verifyOtp then
 * uses. Results go to the host activity only if it implements WalletVerifyListener.
 */
package com.alralin.ui.wallets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletVerifyCredentialBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import o.WalletAnalytics
import o.WalletVerifyListener
import com.alralin.ui.commons.argument

internal class WalletVerifyInputFragment :
    BaseFragment<FragmentWalletVerifyCredentialBinding>(),
    SmsRetrieverBroadcastReceiver.SmsRetrieverListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVerifyCredentialBinding =
        FragmentWalletVerifyCredentialBinding::inflate

    private var listener: WalletVerifyListener? = null

    /**
     * Argument-backed values, with empty strings and Wallet.PAYTM as defaults when nothing was
     * set.
     */
    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")
    private var validateToken: String by argument("validate_token", "")
    private var mobileNumber: String by argument("mobile_number", "")

    private var wallet: Wallet by argument("wallet_type", Wallet.PAYTM)

    /**
     * take(countdownSeconds + 1) in startCountDownTimer yields 31 ticks, shown as 30 down to 0.
     */
    private val countdownSeconds = 30L

    /**
     * Set these before the view is created: otpLength is lazy and first read in onViewCreated, so
     * a later change of wallet does not change the OTP length.
     */
    fun applyArguments(arguments: WalletVerifyFragment.Args) {
        wallet = arguments.wallet
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        validateToken = arguments.validateToken
        mobileNumber = arguments.mobileNumber
    }

    // Request code for the SMS user consent screen
    private val smsRequestCode = 1393
    /**
     * The value is cached on first access. PAYTM, MOBIKWIK and ALRALIN use 6 digits; any other
     * wallet uses 5.
     */
    private val otpLength: Int by lazy {
        when (wallet) {
            Wallet.PAYTM, Wallet.MOBIKWIK, Wallet.ALRALIN -> 6
            else -> 5
        }
    }

    /**
     * Lazy, so the same instance is registered in getInitSettings and unregistered in onDestroy.
     */
    private val smsReceiver: SmsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setSmsRetrieverListener(this@WalletVerifyInputFragment)
            setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the activity does not implement WalletVerifyListener, verify and cancel results are
        // silently dropped.
        if (context is WalletVerifyListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getInitSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mobileNumberText.text = mobileNumber

        // The length filter stops typing or pasting past otpLength, which keeps the exact-length
        // check in the watcher below meaningful.
        binding.otpLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))

        WalletAnalytics.logScreenView(base64Request.asAuthModel(), wallet.name)

        binding.resendButton.setOnClickListener {
            sendOtp()
        }

        binding.submitButton.setOnClickListener {
            binding.otpLayout.editText?.let {
                // Only emptiness is checked here; the watcher already keeps the button disabled
                // until the length is exact.
                if (it.text.isNotEmpty()) {
                    showOtpError(false)
                    verifyOtp(otp = it.text.toString())
                } else {
                    showOtpError(true)
                }
            }
        }

        binding.otpLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, with a 6-digit wallet the button is enabled only at exactly 6
                // characters and disabled again on any deletion.
                binding.submitButton.isEnabled = charSequence?.length == otpLength
            }
        })

        // The countdown starts as soon as the view exists, so resend is hidden for the first 30
        // seconds.
        startCountDownTimer()

        activity?.let { showKeyboard(it) }
    }

    /**
     * On Complete, the fresh validateToken replaces the old one and the countdown restarts. On
     * Error, the flow is cancelled through the listener. Loading shows the progress overlay.
     */
    private fun sendOtp() {
        activity?.let {
            AlraLin.getWallet().sendOtp(
                mobileNumber,
                base64Request,
                checksum,
                wallet,
                object : ResponseListener<SendOtpResult> {
                    override fun onEvent(response: Response<SendOtpResult>) {
                        if (response is Response.Complete) {
                            validateToken = response.data.validateToken

                            hideProgress()
                            startCountDownTimer()
                        } else if (response is Response.Error) {
                            hideProgress()
                            notifyCancelled()
                        } else if (response == Response.Loading) {
                            showProgress()
                        }
                    }
                },
                true
            )
        }
    }

    /**
     * Any Error marks the field with the invalid-OTP message and keeps the user on this screen to
     * retry; success hands WalletDetails to the listener.
     */
    private fun verifyOtp(otp: String) {
        activity?.let {
            AlraLin.getWallet().verifyOtp(
                base64Request,
                checksum,
                wallet,
                otp,
                validateToken,
                object : ResponseListener<WalletDetails> {
                    override fun onEvent(response: Response<WalletDetails>) {
                        if (response is Response.Complete) {
                            hideProgress()
                            onVerifySuccess(response.data)
                        } else if (response is Response.Error) {
                            hideProgress()
                            onVerifyFailure(response.throwable)
                        } else if (response == Response.Loading) {
                            showProgress()
                        }
                    }
                }
            )
        }
    }

    private fun showOtpError(showError: Boolean) {
        binding.otpLayout.isErrorEnabled = showError
        if (showError) {
            binding.otpLayout.error = getString(R.string.invalid_otp)
        } else {
            binding.otpLayout.error = null
        }
    }

    private fun getInitSettings() {
        // A null sender number lets consent be requested for an SMS from any sender.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)

        // Apps targeting Android 14 that run on it must state an export flag. The receiver is
        // exported because the broadcast comes from Play services, and only senders that hold
        // SEND_PERMISSION can deliver it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            requireActivity().applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            requireActivity().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    private fun extractOtp(message: String): String {
        // Takes the first run of otpLength digits. With otpLength 6, "code 123456 valid" gives
        // "123456", and "12345678" gives "123456" because there are no boundaries. It returns ""
        // when no run is found.
        val pattern = Pattern.compile("(\\d{$otpLength})")
        val matcher = pattern.matcher(message)

        return if (matcher.find()) {
            matcher.group(1)
        } else {
            ""
        }
    }

    private fun startCountDownTimer() {
        // interval emits 0, 1, 2… with no initial delay, and map turns these into 30, 29 … 0.
        // Positive values update the label, while 0 or a stream error shows resend. The
        // subscription is held in compositeDisposable.
        compositeDisposable.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .map { countdownSeconds - it }
                .subscribe(
                    {
                        if (it > 0) {
                            updateTimer(it)
                        } else {
                            showResend()
                        }
                    },
                    { showResend() }
                )
        )
    }

    private fun updateTimer(seconds: Long) {
        if (seconds > 0) {
            binding.resendPrompt.isVisible = false
            binding.resendButton.isVisible = false
            binding.timerLayout.isVisible = true
            binding.timerText.isVisible = true
            val timerFormat = getString(R.string.otp_timer_text)
            // The format string receives the remaining seconds and the literal unit "sec".
            binding.timerText.text = String.format(timerFormat, seconds, "sec")
        } else {
            showResend()
        }
    }

    private fun showResend() {
        // Logged each time the countdown finishes or fails, so the event can be recorded once per
        // sent OTP.
        WalletAnalytics.logResendAvailable(base64Request.asAuthModel(), wallet.name)
        binding.timerLayout.isVisible = false
        binding.timerText.isVisible = false

        binding.resendPrompt.isVisible = true
        binding.resendButton.isVisible = true
    }

    fun onVerifySuccess(walletDetails: WalletDetails) {
        listener?.onVerified(walletDetails)
    }

    fun onVerifyFailure(throwable: Throwable) {
        showOtpError(true)
    }

    fun notifyCancelled() {
        listener?.onCancelled()
    }

    fun showProgress() {
        binding.loadingView.isVisible = true
    }

    fun hideProgress() {
        // INVISIBLE rather than GONE keeps the overlay's layout space reserved.
        binding.loadingView.isInvisible = true
    }

    override fun onPause() {
        super.onPause()

        activity?.let {
            hideKeyboard(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // runCatching absorbs the exception unregisterReceiver throws when the receiver is not
        // registered.
        runCatching {
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only results from the consent screen launched in onConsentIntent are handled here.
        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // fillOtp records whether a usable code was found, so the analytics call can
                // report automatic fill separately from consent being granted.
                var fillOtp = false
                message
                    ?.let { extractOtp(it) }
                    ?.takeIf { it.isNotBlank() }
                    ?.run {
                        WalletAnalytics.logSmsRead(base64Request.asAuthModel(), wallet.name)
                        // setText fires the watcher, and the extracted code always has length
                        // otpLength, so submit is enabled as well.
                        binding.otpLayout.editText?.setText(this)
                        binding.otpLayout.editText?.setSelection(this.length)
                        // The code is verified right away, without waiting for the user to press
                        // submit.
                        verifyOtp(this)
                        fillOtp = true
                    }
                WalletAnalytics.logOtpResult(
                    base64Request.asAuthModel(),
                    true,
                    message?.isNotEmpty() == true && fillOtp,
                    wallet.name
                )
            } else {
                // Consent was denied or cancelled, so no message or fill is reported.
                WalletAnalytics.logOtpResult(base64Request.asAuthModel(), false, false, wallet.name)
            }
        }
    }

    override fun onConsentIntent(intent: Intent) {
        WalletAnalytics.logConsentRequested(base64Request.asAuthModel(), wallet.name)
        // Using smsRequestCode routes the user's choice back into onActivityResult.
        startActivityForResult(intent, smsRequestCode)
    }

    /**
     * Only the timeout is logged; the user can still type the code by hand.
     */
    override fun onFailure() {
        WalletAnalytics.logConsentTimeout(base64Request.asAuthModel(), wallet.name)
    }

    override fun onSmsReceived(message: String) {
    }
}
