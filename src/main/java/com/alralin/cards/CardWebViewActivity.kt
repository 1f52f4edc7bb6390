/*
 * Runs a card payment inside a WebView. On create it starts either a saved-card (ACS) payment or a
 * new-card payment, chosen by the intent extras, loads the URL that payment returns, and fetches
 * OTP auto-read settings at the same time. As each page finishes loading, its URL is matched
 * against the configured payment pages; an injected script checks for OTP elements and answers
 * through the JavaScript bridge, which then marks the page active and starts the SMS user-consent
 * flow. A consented SMS is parsed with the active page's regexes and handed to a bottom sheet. The
 * activity finishes with a result taken either from redirect query parameters or from a JSON
 * payload posted by the provider page.
 */
package com.alralin.cards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.getReturnIntent
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.util.regex.Pattern
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import o.BankPageSettingsRepository
import o.ModelProvider
import o.OtpHost
import o.OtpInputListener
import o.OtpPageDataMapper
import o.OtpPageReader
import o.SavedCardPayment
import o.OtpPageData
import o.BankPageEvents
import o.NewCardPayment

/**
 * Serves the callbacks of every interface it implements (consent intent, SMS failure, OTP data,
 * OTP ready, auth model) from its own state, so the SMS receiver and the OTP sheet both call back
 * into this activity.
 */
internal class CardWebViewActivity : BaseWebViewActivity(), SmsRetrieverBroadcastReceiver.SmsRetrieverListener, OtpHost,
    ModelProvider, OtpInputListener {

    /**
     * Read lazily from the launching intent; both builders in the companion always put this extra.
     */
    private val transactionType by lazy { intent.extras?.getSerializable("transaction_type") as CardTransactionType }
    private val base64Request by lazy { intent.extras?.getString("base64_request").orEmpty() }
    private val checksum by lazy { intent.extras?.getString("checksum").orEmpty() }
    /**
     * Only buildAcsIntent puts a cvv, so it is null in the new-card flow and startTransaction
     * skips startAcs.
     */
    private val cvv by lazy { intent.extras?.getString("cvv") }
    private val cardIssuer by lazy { intent.extras?.getString("c_issuer").orEmpty() }
    private val cardBrand by lazy { intent.extras?.getString("c_brand").orEmpty() }
    private val cardType by lazy { intent.extras?.getString("c_type").orEmpty() }
    /**
     * Only buildIntent puts card details; the safe cast yields null otherwise.
     */
    private val cardDetails by lazy { intent.extras?.getSerializable("c_details") as? CardDetails }
    private val isNewCard by lazy { intent.extras?.getBoolean("is_new_card") ?: false }
    /**
     * Falls back to ConsentType.NONE when the extra is absent.
     */
    private val consentType by lazy {
        (intent.getSerializableExtra("consent_type") ?: ConsentType.NONE) as ConsentType
    }
    /**
     * Decoded once from the base64 request and reused by every analytics event and by the settings
     * query.
     */
    private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Default used until the OTP settings arrive, when it is replaced by otpSubmitTimeInSeconds
     * and later passed to the sheet as "otpst".
     */
    private var otpStatus: Int = 5
    /**
     * Set only from the intent in onCreate, so the ACS flow depends on buildAcsIntent's card_token
     * extra.
     */
    private var cardToken: String? = null
    /**
     * Request code that ties the consent screen's result back to onActivityResult.
     */
    private val smsRequestCode = 1393
    /**
     * Built on first registration and set to consent mode, so the flow continues through
     * onConsentIntent.
     */
    private val smsReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setSmsRetrieverListener(this@CardWebViewActivity)
            setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }
    /**
     * Holds the settings subscription; it is disposed in onDestroy so no result arrives after the
     * activity is gone.
     */
    private val disposables = CompositeDisposable()
    private var startTime = System.currentTimeMillis()

    companion object {
        // New-card flow: it carries card details but no cvv or card_token, so startTransaction
        // takes the SAVE_CARD_AND_PAY branch.
        fun buildIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            issueBank: String?,
            cardBrand: String?,
            cType: String?,
            cardDetails: CardDetails,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.SAVE_CARD_AND_PAY)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("c_issuer", issueBank)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cType)
                putExtra("c_details", cardDetails)
                putExtra("consent_type", consentType)
            }
        }

        // Saved-card flow: it carries the cvv and card_token instead of card details.
        fun buildAcsIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            issueBank: String?,
            cardBrand: String?,
            cType: String?,
            cardToken: String,
            cvv: String,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.ACS)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("cvv", cvv)
                putExtra("card_token", cardToken)
                putExtra("c_issuer", issueBank)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cType)
                putExtra("consent_type", consentType)
            }
        }
    }

    /**
     * Keeps the last sheet shown so it can be dismissed when the page leaves the OTP page or
     * consent is declined.
     */
    private var autoOtpSheet: AutoOtpReadBottomSheet? = null
    /**
     * Written from the JavaScript bridge thread in elementsExist and read on the main thread,
     * hence volatile.
     */
    @Volatile
    private var activePage: GetOTPReadConfigQuery.PaymentPage? = null
    /**
     * Candidate page matched by URL alone; it is promoted to activePage only after the element
     * check reports all three elements present.
     */
    @Volatile
    private var paymentPage: GetOTPReadConfigQuery.PaymentPage? = null
    /**
     * Null until the settings load; while it is null, no URL matching or auto-read happens.
     */
    private var otpReadData: GetOTPReadConfigQuery.Data? = null
    /**
     * Set once the provider page reports completion, so later redirects are no longer parsed.
     */
    @Volatile
    private var paymentCompleted: Boolean = false
    private var asOtp: Boolean = false
    @Volatile
    private var otpPageUrl: String? = null
    /**
     * URL returned by the payment call and loaded first; its scheme and host decide which pages
     * may report completion.
     */
    @Volatile
    private var payUrl: String? = null
    @Volatile
    private var currentPageUrl: String? = null

    override fun getTitleText() = getString(com.alralin.commons.R.string.dpay_payment)

    override fun createWebViewClient(): WebViewClient = PaymentWebViewClient()

    override fun createWebChromeClient(): WebChromeClient = ProgressClient()

    /**
     * The bridge is registered before the transaction starts so the first loaded page can already
     * call it; the settings load runs alongside the payment call.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        cardToken = intent?.extras?.getString("card_token")
        // The scripts injected into the page call this object under the name "JSInterface".
        webView.addJavascriptInterface(OtpJsInterface(), "JSInterface")
        startTransaction(transactionType)
        loadOtpReadConfig()
    }

    /**
     * Any other transaction type starts nothing.
     */
    private fun startTransaction(transactionType: CardTransactionType) {
        when (transactionType) {
            CardTransactionType.ACS -> {
                cvv?.let { startAcs(it) }
            }

            CardTransactionType.SAVE_CARD_AND_PAY -> {
                cardDetails?.let { startSaveCard(it) }
            }

            else -> {

            }
        }
    }

    /**
     * A Complete response carries the URL to load; it is stored as payUrl before loading so
     * isProviderPage can compare against it later.
     */
    private fun startSaveCard(card: CardDetails) {
        NewCardPayment(base64Request, checksum, card, consentType).pay(object :
            ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                when {
                    response is Response.Complete<*> -> {
                        payUrl = response.data as String
                        webView.loadUrl(response.data as String)
                    }

                    response is Response.Error -> {
                        showError(response.throwable)
                    }

                    response == Response.Loading -> {
                        showLoading()
                    }
                }
            }

        })
    }

    /**
     * Does nothing when no card_token extra was passed.
     */
    private fun startAcs(cardCvv: String) {
        cardToken?.let {
            SavedCardPayment(base64Request,
                checksum, cardCvv, it, consentType).pay(object :
                ResponseListener<String> {
                override fun onEvent(response: Response<String>) {
                    when {
                        response is Response.Complete<*> -> {
                            payUrl = response.data as String
                            webView.loadUrl(response.data as String)
                        }

                        response is Response.Error -> {
                            showError(response.throwable)
                        }

                        response == Response.Loading -> {
                            showLoading()
                        }
                    }
                }

            })
        }
    }

    // Fetches the OTP auto-read configuration for this payment.
    private fun loadOtpReadConfig() {
        BankPageEvents.logOtpCapture(authModel, "OtpCaptureStart", cardBrand, cardType, cardIssuer)
        // The query runs on the io scheduler and delivers on the main thread. doOnNext copies the
        // auto-submit flag and timing before otpReadData is assigned, so both are ready once the
        // data is visible. Errors are swallowed, which leaves otpReadData null and auto-read off.
        disposables.add(
            BankPageSettingsRepository.getInstance().otpReadSettings(
                authModel.merchantKey,
                authModel.accountKey,
                checksum,
                base64Request,
                authModel.customer.id
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { data ->
                    asOtp = data.otpReadConfig.autoSubmitOTP
                    otpStatus = data.otpReadConfig.otpSubmitTimeInSeconds
                }
                .subscribe({ data -> otpReadData = data }, { })
        )
    }

    /**
     * Adds the processing dialog only if none with this tag exists, so repeated progress callbacks
     * don't stack dialogs; the state-loss commit lets it run after onSaveInstanceState.
     */
    override fun showLoading() {
        try {
            if (findProcessingDialog() == null && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Runs pending transactions first so that a dialog added by a just-committed transaction can
     * be found and dismissed.
     */
    override fun hideLoading() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                supportFragmentManager.executePendingTransactions()
                findProcessingDialog()?.let { (it as PaymentProcessingDialogFragment).dismissAllowingStateLoss() }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun findProcessingDialog(): Fragment? {
        return supportFragmentManager.findFragmentByTag("PPDF")
    }

    /**
     * Finishes only when all four query parameters are present. For example, status=1, orderId=A,
     * amount=10.5 and txnRefNo=R give PaymentResult(1, …, "A", 10.5, "R") with simulator false. A
     * non-numeric status or amount lands in the catch and finishes with an unknown error; URLs
     * missing any parameter are ignored.
     */
    private fun handleRedirect(url: String) {
        try {
            val returnedUrl = Uri.parse(url)
            val status = returnedUrl.getQueryParameter("status")
            val orderId = returnedUrl.getQueryParameter("orderId")
            val amount = returnedUrl.getQueryParameter("amount")
            val txnRefNo = returnedUrl.getQueryParameter("txnRefNo")
            if (status != null && orderId != null && amount != null && txnRefNo != null) {
                val parsedStatus = Integer.parseInt(status)
                val parseAmount = java.lang.Double.parseDouble(amount)
                finishWithResult(PaymentResult(parsedStatus, null, orderId, parseAmount, txnRefNo, null, null, null, null), false)
            }
        } catch (e: Exception) {
            finishWithErrorResult(ErrorResult.unknown())
        }
    }

    // Matches the loaded URL against the active OTP page, otherwise looks for a configured payment page.
    fun checkUrl(url: String) {
        // If the URL matches the active page's regex, the page is watched for OTP focus. Otherwise
        // it is rescanned unless URL scanning is disabled, in which case the sheet is dismissed.
        // The explicit Unit keeps the block non-null, so the elvis branch runs only when
        // activePage is null.
        activePage?.let {
            if (Pattern.compile(it.urlRegex).matcher(url).find()) {
                readOtp(it.otpInput)
            } else if (activePage?.disableURLScan != true) {
                matchPaymentPage(url)
            } else {
                autoOtpSheet?.dismissAllowingStateLoss()
                Unit
            }
        } ?: matchPaymentPage(url)
    }

    /**
     * On a match, the URL and page are remembered and a script checks the page's OTP elements; its
     * answer arrives in OtpJsInterface.elementsExist.
     */
    private fun matchPaymentPage(url: String) {
        this.otpReadData?.otpReadConfig?.paymentPages?.let { pages ->
            OtpPageReader.cardOtpPage(pages, url)?.let {
                this.otpPageUrl = url
                this.paymentPage = it
                runScript(OtpPageReader.checkOtpElementsScript(it.showResendButton, it.otpInput, it.submitButton, it.resendLink))
            }
        }
    }

    private fun readOtp(otpInput: String?) {
        runScript(OtpPageReader.watchOtpFocusScript(otpInput))
    }

    /**
     * Back always opens a confirmation dialog instead of leaving directly.
     */
    override fun onBackPressed() {
        createConfirmDialog().show()
    }

    /**
     * Unregisters the SMS receiver first so the consent flow ends once a sheet opens. The
     * arguments carry the active page's regexes, the auto-submit settings and the start time.
     */
    private fun startOtpSheet(payload: String?, fromSms: Boolean) {
        unregisterSmsSafely()
        try {
            val sheet = AutoOtpReadBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("otp", payload)
                    putString("SR", activePage?.senderRegex)
                    putString("MBR", activePage?.messageBodyRegex)
                    putString("OTPR", activePage?.otpRegex)
                    putBoolean("asotp", asOtp)
                    putInt("otpst", otpStatus)
                    putBoolean("has_sms_perm", fromSms)
                    putString("url", otpPageUrl)
                    putString("c_brand", cardBrand)
                    putString("c_type", cardType)
                    putString("c_issuer", cardIssuer)
                    putLong("time", startTime)
                }
            }
            autoOtpSheet = sheet
            supportFragmentManager.beginTransaction().add(sheet, "AORBS").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null accepts an SMS from any sender. Apps targeting Android 14 or later must pass an
     * explicit export flag; the receiver is exported but guarded by SEND_PERMISSION.
     */
    private fun startSmsConsent() {
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Opens the system consent screen; its result comes back under smsRequestCode.
     */
    override fun onConsentIntent(intent: Intent) {
        BankPageEvents.logOtpConsent(authModel, cardBrand, cardType, cardIssuer, null, false)
        startActivityForResult(intent, smsRequestCode)
    }

    override fun onSmsReceived(message: String) {
    }

    override fun onFailure() {
        BankPageEvents.logOtpCapture(authModel, cardBrand, cardType, cardIssuer, null, false)
        BankPageEvents.logOtpPageElements(authModel, false, true, null, otpPageUrl, cardBrand, cardType, cardIssuer)
    }

    override fun shouldRequestFocus(): Boolean {
        return false
    }

    /**
     * On RESULT_OK, the SMS text is parsed with the active page's regexes, and a match with an OTP
     * opens the sheet. A missing message extra returns early. A declined consent logs the outcome
     * and dismisses any open sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val smsMessage = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                val resolve = OtpPageReader.readSms(null, activePage?.senderRegex, activePage?.messageBodyRegex, activePage?.otpRegex, smsMessage)
                if (resolve.isMatched()) {
                    resolve.otp()?.let { startOtpSheet(it, true) }
                    BankPageEvents.logPaymentPage(authModel, otpPageUrl, resolve.isMatched(), resolve.groups()?.joinToString(","))
                }
                BankPageEvents.logOtpCapture(authModel, true, resolve.isMatched(), cardBrand, cardType, cardIssuer, null, false)
            } else {
                BankPageEvents.logOtpCapture(authModel, false, false, cardBrand, cardType, cardIssuer, null, false)
                autoOtpSheet?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Disposes the subscription before super so no callback touches the destroyed activity; the
     * receiver is unregistered in case the consent flow never ended.
     */
    override fun onDestroy() {
        disposables.dispose()
        unregisterSmsSafely()
        super.onDestroy()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered,
     * which happens here when it was never registered or has already been removed; runCatching
     * absorbs that.
     */
    private fun unregisterSmsSafely() {
        runCatching {
            unregisterReceiver(smsReceiver)
        }
    }

    /**
     * Null until a page has passed the element check.
     */
    override fun otpData(): OtpPageData? = activePage?.let { OtpPageDataMapper.fromCardPage(it) }

    /**
     * The OTP sheet's message is executed as script in the current page.
     */
    override fun onOtpReady(message: String) = runScript(message)

    override fun authModel(): AuthModel {
        return authModel
    }

    /**
     * True only when the current page has the same scheme as payUrl and the same host, ignoring
     * case; for example, an http page under an https payUrl returns false, and either URL being
     * null also returns false.
     */
    private fun isProviderPage(): Boolean {
        val pay = Uri.parse(payUrl ?: return false)
        val page = Uri.parse(currentPageUrl ?: return false)
        val host = pay.host ?: return false
        return page.scheme == pay.scheme && host.equals(page.host, ignoreCase = true)
    }

    /**
     * Status 1 is logged as SUCCESS and anything else as FAIL. simulator defaults to true, and
     * only the redirect path passes false. The activity always returns RESULT_OK, even for a
     * failed payment.
     */
    fun <T> finishWithResult(result: T, simulator: Boolean = true) {
        val returnIntent = result.getReturnIntent(null)
        if (result is PaymentResult) {
            BankPageEvents.logPaymentPage(authModel, transactionType,
                if (result.getStatus()?.toInt() == 1) PaymentStatus.SUCCESS else PaymentStatus.FAIL,
                simulator
            )
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Logs the failure before finishing with the error result.
     */
    fun showError(throwable: Throwable) {
        BankPageEvents.logPaymentPage(authModel, transactionType, PaymentStatus.FAIL)
        finishWithErrorResult(throwable)
    }

    inner class PaymentWebViewClient : WebViewClient() {
        /**
         * Redirects are parsed until completion is reported; returning false lets the WebView load
         * every URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!paymentCompleted) {
                handleRedirect(url)
            }
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            BankPageEvents.logPaymentPage(authModel, url, cardBrand, cardType, cardIssuer)
            if (otpReadData?.otpReadConfig?.autoReadOTP == true) {
                checkUrl(url)
            }

        }

        /**
         * Every SSL error cancels the load.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

    }

    /**
     * Any progress below 100 shows the processing dialog, and 100 hides it.
     */
    inner class ProgressClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, i: Int) {
            if (i == 100) {
                hideLoading()
            } else {
                showLoading()
            }
        }
    }

    inner class OtpJsInterface {
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            // Builds a comma list of the missing elements; each flag counts only if it is exactly
            // "true". For example, with only the input present the list is
            // "submitButton,resendLink".
            var paramsNotMatched: String? = null
            if ("true" != inputTextExist) {
                paramsNotMatched = "inputText"
            }
            if ("true" != submitButtonExist) {
                paramsNotMatched = paramsNotMatched?.let { "$it,submitButton" } ?: "submitButton"
            }
            if ("true" != resendLinkExist) {
                paramsNotMatched = paramsNotMatched?.let { "$it,resendLink" } ?: "resendLink"
            }
            // When all three elements exist, the candidate page becomes active and SMS consent
            // starts; otherwise the missing list is logged on the UI thread.
            if (paramsNotMatched == null) {
                activePage = paymentPage
                startSmsConsent()
            } else {
                runOnUiThread {
                    BankPageEvents.logOtpPageElements(authModel, false, false, paramsNotMatched, otpPageUrl, cardBrand, cardType, cardIssuer)
                }
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            webView.setInputTypeOverride()
        }

        /**
         * Ignored unless the current page shares payUrl's scheme and host. A null or unparsable
         * payload ends with an unknown error.
         */
        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            if (!isProviderPage()) return
            paymentCompleted = true
            try {
                data?.let {
                    finishWithResult(Gson().fromJson<PaymentResult>(it, PaymentResult::class.java))
                } ?: showError(IllegalStateException(ErrorResult.unknown().description))
            } catch (e: Exception) {
                showError(IllegalStateException(ErrorResult.unknown().description))
            }
        }

    }
}
