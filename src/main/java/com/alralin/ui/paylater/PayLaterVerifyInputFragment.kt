/*
 * Collects a one-time code to finish a pay-later payment and reports the outcome to the host
 * activity through PayLaterCallback. Payment values come in through setPaymentArguments and are
 * read back from argument-backed properties when the view is built and on every server call. A
 * code arrives by typing, which enables verify once it has otpLength characters, or by the SMS
 * consent flow: onCreate registers the receiver, onConsentIntent opens the consent screen, and
 * onActivityResult extracts the code and submits it itself. Both paths end in submitOtp. Resend
 * requests restart an Rx countdown held in compositeDisposable, and the receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.alralin.ui.paylater

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.setFromHtml
import com.alralin.commons.showKeyboard
import com.alralin.nonui.AlraLin
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.alralin.webview.WebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletVerifyCredentialBinding
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import o.PayLaterCallback
import com.alralin.network.PaymentServerException
import com.alralin.ui.commons.argument
import o.WalletLinkEvents
import o.PayLaterOtpEvents
import o.PaymentScreenArguments.PaymentArguments

internal class PayLaterVerifyInputFragment : BaseFragment<FragmentWalletVerifyCredentialBinding>(), SmsRetrieverBroadcastReceiver.SmsRetrieverListener {
    /**
     * Each value is read and written through the argument delegate under its key, with the second
     * parameter as the default: an empty string for most, the LAZY_PAY display name for
     * payLaterName.
     */
    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    private var transactionRefNo by argument(" transaction_ref_no", "")
    private var payLaterName by argument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)
    private var dueDate by argument("due_date", "")
    private var mobileNumber by argument("mobile_number", "")
    /**
     * Set only in onAttach, and only when the host implements PayLaterCallback. Every delivery
     * goes through ?., so nothing reaches the host without it.
     */
    private var callback: PayLaterCallback? = null
    /**
     * Request code passed with the consent screen, so onActivityResult can pick out that screen's
     * result.
     */
    private val requestSmsConsent = 1393
    private val termsUrl = "https://lazypay.in/tnc"
    /**
     * Countdown lengths handed to startCountDownTimer. It chooses minutes or seconds by comparing
     * against otpShortDelay, so any duration equal to 15 is counted in minutes.
     */
    private val otpLongDelay = 30L
    private val otpShortDelay = 15L
    /**
     * The same length sets the input filter, the check that enables the verify button and the
     * digit pattern in extractOtp, so all three stay in agreement.
     */
    private val otpLength by lazy {
        4
    }
    /**
     * Server error code that showOtpError shows inline as an invalid-code message instead of
     * passing the error to the host.
     */
    private val errorInvalidOtp = "LP_INCORRECT_OTP"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVerifyCredentialBinding
        get() = FragmentWalletVerifyCredentialBinding::inflate

    /**
     * Must run before onViewCreated and the server calls read these properties, or they fall back
     * to their defaults.
     */
    fun setPaymentArguments(paymentArguments: PaymentArguments) {
        base64Request = paymentArguments.base64Request()
        checksum = paymentArguments.checksum()
        payLaterName = paymentArguments.payLaterName()
        transactionRefNo = paymentArguments.transactionRefNo()
        mobileNumber = paymentArguments.mobileNumber()
        dueDate = paymentArguments.dueDate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PayLaterCallback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so requireActivity inside registerSmsReceiver has an
        // activity. This call is paired with the unregister in onDestroy.
        registerSmsReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mobileNumberView.text = mobileNumber
        // The filter caps typed input at otpLength characters, so with the watcher below, verify
        // is enabled only at exactly that length.
        binding.otpInputLayout.editText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(otpLength)))
        binding.inputGroup.visibility = View.VISIBLE

        binding.verifyButton.setText(R.string.dpay_pay_later_verify_and_pay)
        // The tag makes the date bold once setFromHtml renders the formatted string.
        val boldDate = "<b>$dueDate</b>";
        val text = getString(R.string.dpay_pay_later_due_date, payLaterName, boldDate)
        binding.tvPayLaterDueDate.setFromHtml(text)
        val tncHint = getString(R.string.dpay_pay_later_tnc, payLaterName)
        // The link start is counted back from the end of the localized hint, and the link spans
        // three characters from there. For a 60-character hint and a 7-character name, pos = 60 -
        // 14 = 46 and the link covers 46 to 49. Changing the resource wording shifts the span.
        val pos = tncHint.length - (payLaterName.length + 7)
        binding.tncView.setHyperLinkedText(tncHint, pos, pos+3, Color.BLACK)
        binding.tncView.setOnHyperLinkedTextViewClickListener {
           onTncClicked()
        }
        binding.resendButton.setOnClickListener {
            onResendClicked()
        }
        binding.verifyButton.setOnClickListener {
            onSubmitClicked()
        }
        binding.otpInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null or shorter text gives false, so the button stays disabled until the field
                // holds the full code.
                binding.verifyButton.isEnabled = s?.length == otpLength
            }

        })
        // The first countdown always uses the long delay, and the resend button stays hidden until
        // it ends.
        startCountDownTimer(otpLongDelay)
        activity?.showKeyboard()
    }

    private fun onTncClicked() {
        context?.hideKeyboard()
        context?.let { ctx->
            startActivity(WebViewActivity.createIntent(ctx, getString(R.string.dpay_terms_and_conditions), termsUrl))
        }
    }

    private fun onResendClicked() {
        // Does nothing when the fragment is detached. Otherwise the listener gets Loading, then
        // Complete or Error, and both outcomes hide the indicator shown on Loading.
        activity?. let{ act->
            PayLaterOtpEvents.logResendRequested(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate)
            AlraLin.getPayLater().initiatePaymentWithResendOtp(
                transactionRefNo,
                base64Request, checksum, object: ResponseListener<PayLaterInitiatePaymentResendResult> {
                    override fun onEvent(response: Response<PayLaterInitiatePaymentResendResult>) {
                        when (response) {
                            is Response.Complete -> {
                                hideLoading()
                                val r = response.data as PayLaterInitiatePaymentResendResult
                                // Analytics
                                PayLaterOtpEvents.logResent(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, attemptsRemaining = r.attemptsRemaining)
                                // Analytics end
                                if (PayLaterEnum.LAZY_PAY.displayName.equals(payLaterName, ignoreCase = true)) {
                                    // For LAZY_PAY, attemptsRemaining 2 gives 30 seconds, while 0
                                    // gives otpShortDelay, which startCountDownTimer counts as 15
                                    // minutes. Other pay-later names always wait 30 seconds.
                                    val delay = if (r.attemptsRemaining > 0) otpLongDelay else otpShortDelay
                                    startCountDownTimer(delay)
                                } else {
                                    startCountDownTimer(otpLongDelay)
                                }
                            }
                            is Response.Error -> {
                                hideLoading()
                                // Server exceptions are logged with their code, other failures
                                // with their message only. Either way the host is told through
                                // onResendError.
                                val e = response.throwable
                                // Analytics
                                if (e is PaymentServerException) {
                                    PayLaterOtpEvents.logResent(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, attemptsRemaining = null, errorCode = e.code, errorMessage = e.message)
                                } else {
                                    PayLaterOtpEvents.logResent(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, attemptsRemaining = null, errorMessage = e.message)
                                }
                                // Analytics end

                                onResendError()
                            }
                            Response.Loading -> showLoadingIndicator()
                        }
                    }
                }
            )
        }
    }

    private fun onSubmitClicked() {
        // An empty field turns on the error state without a message and returns before anything is
        // sent. The elvis return covers a layout without an edit text.
        val otp = binding.otpInputLayout.editText?.let {
            val text = it.text
            if (text.isNotEmpty()) {
                showOtpError(false, null)
                it.text.toString()
            } else {
                showOtpError(true, null)
                return
            }
        } ?: return
        submitOtp(otp)
    }

    /**
     * Shared by manual submit and the SMS auto-fill path, so both log and send the same way. It
     * does nothing when the fragment is detached.
     */
    private fun submitOtp(otp: String) {
        activity?.let { act->
            // Analytics
            PayLaterOtpEvents.logOtpSubmitted(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate)
            // Analytics end
            AlraLin.getPayLater().payWithOtp(
                transactionRefNo,
                otp,
                base64Request, checksum, object: ResponseListener<PaymentResult> {
                    override fun onEvent(response: Response<PaymentResult>) {
                        when (response) {
                            is Response.Complete -> {
                                hideLoading()
                                // Analytics
                                PayLaterOtpEvents.logPayment(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, isPaymentComplete = true)
                                // Analytics end
                                onPaymentSuccess(response.data as PaymentResult)

                            }
                            is Response.Error -> {
                                hideLoading()
                                val e = response.throwable
                                // Analytics
                                if (e is PaymentServerException) {
                                    PayLaterOtpEvents.logPayment(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, isPaymentComplete = true, errorCode = e.code, errorMessage = e.message)
                                } else {
                                    PayLaterOtpEvents.logPayment(authModel = base64Request.asAuthModel(), transactionRefNo = transactionRefNo, dueDate = dueDate, isPaymentComplete = true, errorMessage = response.throwable.message)
                                }
                                // Analytics end
                                onPaymentError(response.throwable)
                            }
                            Response.Loading -> showLoadingIndicator()
                        }
                    }
                }
            )
        }
    }

    /**
     * With error and the invalid-OTP server code, the message appears inline. With error and any
     * other throwable, the inline message is cleared and the throwable goes to the host. With
     * error and no throwable, the error state is on but has no text. Without error, the message is
     * cleared and any throwable is still delivered.
     */
    private fun showOtpError(error: Boolean, throwable: Throwable?) {
        binding.otpInputLayout.isErrorEnabled = error
        if (error) {
            if (throwable != null) {
                if (throwable is PaymentServerException && throwable.code == errorInvalidOtp) {
                    binding.otpInputLayout.error = getString(R.string.invalid_otp)
                } else {
                    binding.otpInputLayout.error = null
                    callback?.deliverError(throwable)
                }
            } else {
                binding.otpInputLayout.error = null
            }
        } else {
            binding.otpInputLayout.error = null
            throwable?.let {
                callback?.deliverError(it)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////// OTP Receivers [Consent, OTP]
    /////////////////////////////////////////////////////////////////////////////
    private val smsReceiver by lazy {
        // Created once on first use, so the instance registered in onCreate is the same one
        // unregistered in onDestroy. It is set to the CONSENT type with this fragment as listener,
        // which receives onConsentIntent and onFailure.
        SmsRetrieverBroadcastReceiver().apply {
            setSmsRetrieverListener(this@PayLaterVerifyInputFragment)
            setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerSmsReceiver() {
        // Start listening for SMS User Consent broadcasts from any sender.
        // The Task<Void> will be successful if SmsRetriever was able to start
        // SMS User Consent, and will error if there was an error starting.
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
        // From Android 14, apps targeting it must pass an explicit export flag when registering a
        // receiver. EXPORTED lets the broadcast from Play services arrive, and SEND_PERMISSION
        // limits who may send it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            && requireActivity().applicationInfo.targetSdkVersion
            >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            requireActivity().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onSmsReceived(message: String) {
    }

    /**
     * "Code 4821 expires" gives "4821", and no four-digit run gives "". Longer digit runs match on
     * their first four digits, so "123456" gives "1234".
     */
    private fun extractOtp(message: String): String {
        // Takes the first run of exactly otpLength digits in the message.
        val pattern = Pattern.compile("(\\d{" + otpLength + "})")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(1) ?: ""
        } else ""
    }

    /**
     * interval emits 0 at once and then one value per unit, and take(1 + duration) keeps duration
     * + 1 ticks. For 30 the mapped values run 30, 29 … 0: positive values show the timer, and 0 or
     * a stream error shows the resend button.
     */
    private fun startCountDownTimer(durationInSec: Long) {
        var isMinutes = false
        // The short delay is counted in minutes, every other delay in seconds.
        val interval = if (durationInSec == otpShortDelay) {
            isMinutes = true
            Observable.interval(0L, 1L, TimeUnit.MINUTES)
        } else {
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
        }
        compositeDisposable.add(
            interval
                .take(1L + durationInSec)
                .observeOn(AndroidSchedulers.mainThread())
                .map { durationInSec - it }
                .subscribe(
                    {
                        if (it > 0) showTimer(it, isMinutes) else showResendButton()
                    },
                    {
                        showResendButton()
                    }
                )
        )
    }

    private fun showTimer(wait: Long, inMinutes: Boolean) {
        if (wait > 0) {
            binding.resendGroup.visibility = View.GONE
            binding.resendButton.visibility = View.GONE
            binding.timerGroup.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            // The count and the unit text "min" or "sec" fill the format placeholders of
            // otp_timer_text.
            binding.timerText.text = String.format(getString(R.string.otp_timer_text), wait, if (inMinutes) "min" else "sec")
        } else {
            showResendButton()
        }
    }

    /**
     * The exact inverse of showTimer's visibility changes, so only one of the two groups is ever
     * visible.
     */
    private fun showResendButton() {
        binding.timerGroup.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.resendGroup.visibility = View.VISIBLE
        binding.resendButton.visibility = View.VISIBLE
    }

    ///////////////////////////////////////////////////////////////////////////
    // Callback to parent activity
    ///////////////////////////////////////////////////////////////////////////
    fun onPaymentSuccess(result: PaymentResult) {
        this.callback?.deliverResult(result)
    }

    fun onPaymentError(throwable: Throwable) {
        // Errors always enter showOtpError with the error flag set, so the input layout stays in
        // its error state.
        showOtpError(true, throwable)
    }

    private fun onResendError() {
        this.callback?.resendFailed()
    }

    fun showLoadingIndicator(){
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    fun hideLoading(){
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps a failed unregister, such as a receiver that was never registered,
        // from crashing teardown.
        runCatching {
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // SMS Consent Callback
    ///////////////////////////////////////////////////////////////////////////
    override fun onConsentIntent(consentIntent: Intent) {
        // The consent screen result comes back to onActivityResult under requestSmsConsent.
        WalletLinkEvents.logConsentRequested(base64Request.asAuthModel(), PayLaterEnum.LAZY_PAY.name)
        startActivityForResult(consentIntent, requestSmsConsent)
    }

    override fun onFailure() {
        // Only logged here. The countdown and manual entry still work.
        WalletLinkEvents.logConsentTimeout(base64Request.asAuthModel(), PayLaterEnum.LAZY_PAY.name)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes only go through the super call.
        if (requestCode == requestSmsConsent) {
            if (resultCode == Activity.RESULT_OK) {
                // Get SMS message content
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val otp = if (message != null) {
                    extractOtp(message)
                } else {
                    null
                }
                // Perform user actions with OTP
                var isAutoFilled = false
                // Only a nonblank extracted code fills the field and submits it. A message without
                // a code leaves the field for manual entry.
                if (message != null && otp != null && otp.isNotBlank()) {
                    WalletLinkEvents.logSmsRead(base64Request.asAuthModel(), PayLaterEnum.LAZY_PAY.displayName)
                    binding.otpInputLayout.editText?.setText(otp)
                    // Puts the cursor after the filled code.
                    binding.otpInputLayout.editText?.setSelection(otp.length)
                    submitOtp(otp)
                    isAutoFilled = true
                }
                // The third argument is true only when a non-empty message was auto-filled and
                // submitted.
                WalletLinkEvents.logConsentResult(base64Request.asAuthModel(), true, !message.isNullOrEmpty() && isAutoFilled, PayLaterEnum.LAZY_PAY.name)

            } else {
                // SMS consent denied
                WalletLinkEvents.logConsentResult(base64Request.asAuthModel(), false, false, PayLaterEnum.LAZY_PAY.displayName)
            }
        }
    }
}
