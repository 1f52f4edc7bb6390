/*
 * Hosts a bank's net-banking payment page in a WebView and layers native customer-id, password and
 * SMS-OTP assistance over it, steered by a remotely fetched configuration. onCreate registers the
 * JavaScript bridge, and initialize then starts the config fetch and the order request side by
 * side; the order's URL becomes payUrl and is loaded. Each finished page is matched against the
 * configured pages. A login match injects a probe answered by JsInterface.loginElementsExist, and
 * an OTP match injects one answered by elementsExist, which starts SMS User Consent. Bridge
 * callbacks run off the main thread, so the page and URL fields they share are volatile, and UI
 * work is posted with runOnUiThread.
 */
package com.alralin.netbanking

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.security.MessageDigest
import java.util.regex.Pattern
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import o.BankPageSettingsRepository
import o.NetbankingOrder
import o.ModelProvider
import o.OtpHost
import o.OtpInputListener
import o.NetBankingLoginEvents
import o.OtpPageDataMapper
import o.OtpPageReader
import o.NetBankingLoginScripts
import o.OtpPageData
import o.BankPageEvents

/**
 * Of the listener callbacks, onOtpReady and onSmsReceived are empty here. OTP text arrives instead
 * through the consent activity result in onActivityResult.
 */
class NetBankingWebViewActivity : BaseWebViewActivity(), SmsRetrieverBroadcastReceiver.SmsRetrieverListener,
    OtpHost, ModelProvider, OtpInputListener {

    companion object {
        /**
         * Extra keys written by newIntent and read back by the lazy properties below. Both sides
         * must use the same key.
         */
        private const val EXTRA_BASE64_REQUEST = "base64_request"
        private const val EXTRA_CHECKSUM = "checksum"
        private const val EXTRA_BANK_CODE = "bank_code"

        /**
         * Builds the launch intent with the three values the activity needs. A blank bankCode
         * makes initialize finish the activity immediately.
         */
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            bankCode: String
        ): Intent {
            return Intent(context, NetBankingWebViewActivity::class.java).apply {
                putExtra(EXTRA_BASE64_REQUEST, base64Request)
                putExtra(EXTRA_CHECKSUM, checksum)
                putExtra(EXTRA_BANK_CODE, bankCode)
            }
        }
    }

    /**
     * Read lazily, so the first access must come after the activity has its intent. A missing
     * extra becomes an empty string, not null.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString(EXTRA_BASE64_REQUEST) ?: ""
    }

    private val checksum: String by lazy {
        intent.extras?.getString(EXTRA_CHECKSUM) ?: ""
    }

    private val bankCode: String by lazy {
        intent.extras?.getString(EXTRA_BANK_CODE) ?: ""
    }

    /**
     * Decoded from base64Request on first use. The first use is the event log in
     * fetchNetBankingConfig, called from initialize.
     */
    private val authModel: AuthModel by lazy {
        base64Request.asAuthModel()
    }

    /**
     * Tags passed into the injected watch scripts. They come back in onInputFieldTextChanged and
     * onWebPageButtonClicked to say which page element fired.
     */
    private val customerIdTag = "CUSTOMER_ID_INPUT"
    private val passwordTag = "PASSWORD_INPUT"
    private val submitTag = "SUBMIT"

    /**
     * Stays null until the settings fetch succeeds. While it is null, onPageFinished does nothing,
     * and a failed fetch leaves it null for the activity's lifetime.
     */
    private var configData: GetNetBankingConfigQuery.Data? = null

    /**
     * Set only after loginElementsExist confirms that every configured login element exists. It
     * gates setupLoginAssist, the button handlers and checkpoint detection.
     */
    @Volatile
    private var loginPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var currentUrl: String? = null

    /**
     * The order URL returned by NetbankingOrder. isProviderPage compares it with currentPageUrl.
     */
    @Volatile
    private var payUrl: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Filled from storage in setupLoginAssist or mirrored from the page field as the user types.
     * onCheckpointPageReached persists it.
     */
    @Volatile
    private var savedCustomerId: String? = null

    /**
     * Mirrored from the page's password field. Here it is used only to gate clickLoginButton.
     */
    @Volatile
    private var password: String? = null

    private var passwordVisible: Boolean = false

    /**
     * Candidate login page found by URL. It becomes loginPage only if the probe script reports
     * that all its elements exist.
     */
    @Volatile
    private var loginPageForUrl: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    /**
     * Candidate OTP page found by URL. elementsExist promotes it to otpPage.
     */
    @Volatile
    private var otpPageForUrl: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var otpUrl: String? = null

    @Volatile
    private var otpPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    /**
     * These defaults are overwritten by the config fetch and then passed to the OTP bottom sheet
     * as arguments.
     */
    private var autoSubmitOtp = false
    /**
     * Starts true and follows the remember checkbox. The customer id is saved only while it is
     * true.
     */
    private var rememberCustomerId = true
    private var otpSubmitTimeInSeconds = 5
    private var otpSheet: AutoOtpReadBottomSheet? = null
    /**
     * Request code for the consent activity, matched again in onActivityResult.
     */
    private val smsConsentRequestCode = 1393

    /**
     * Consent-mode receiver. startSmsUserConsent registers it, and it is unregistered before the
     * OTP sheet is shown and again in onDestroy.
     */
    private val smsReceiver: SmsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setSmsRetrieverListener(this@NetBankingWebViewActivity)
            setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * Captured when the activity is constructed, and never reassigned in this class. It reaches
     * the sheet as the "time" argument.
     */
    private var otpStartTime = System.currentTimeMillis()

    private val preferenceStorage by lazy { SharedPreferencesStorage(this) }

    override fun createWebViewClient(): WebViewClient = NetBankingWebViewClient()

    inner class NetBankingWebViewClient : WebViewClient() {
        // Records the page now loading so that isProviderPage can judge JavaScript payment
        // callbacks against it.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        // runLoginAssist runs before checkCheckpointPage, but its probe answers asynchronously.
        // The checkpoint check therefore uses the loginPage confirmed on an earlier page, not on
        // this one.
        override fun onPageFinished(view: WebView, url: String) {
            if (configData?.netBankingConfig?.loginAssist == true) {
                runLoginAssist(url)
                checkCheckpointPage(url)
            }

            val autoReadOTPEnabled =
                configData?.netBankingConfig?.autoReadOTP ?: false

            if (autoReadOTPEnabled) {
                readOtpPage(url)
            }
        }

        // Every SSL error cancels the load, so a page with a certificate problem is never shown.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

        // Returning false lets the WebView load every navigation itself, so onPageStarted and
        // onPageFinished see each URL.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false
    }

    override fun createWebChromeClient(): WebChromeClient = NetBankingWebChromeClient()

    inner class NetBankingWebChromeClient : WebChromeClient() {
        // The loading indicator stays up for every progress value below 100 and is hidden only at
        // 100.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                hideLoading()
            } else {
                showLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before initialize starts any load, so that the injected scripts can reach
        // JsInterface under this name on the first page.
        getWebView().addJavascriptInterface(JsInterface(), "JSInterface")
        initialize()
    }

    private fun initialize() {
        // Without a bank code nothing is fetched or loaded, and the activity finishes without
        // setting a result.
        if (!TextUtils.isEmpty(bankCode)) {
            // The two requests run independently. If a page finishes before the config arrives,
            // that page gets no login or OTP assistance.
            fetchNetBankingConfig()
            loadPaymentPage()
        } else {
            finish()
        }
    }

    /**
     * Logs the start of OTP capture, then fetches settings on the io scheduler and delivers them
     * on the main thread. doOnNext copies the auto-submit settings before subscribe stores
     * configData, so any non-null configData already has matching settings. Errors are swallowed
     * by the empty consumer.
     */
    private fun fetchNetBankingConfig() {
        BankPageEvents.logOtpCapture(authModel, "OtpCaptureStart")
        disposables.add(
            BankPageSettingsRepository.getInstance()
                .netBankingSettings(
                    authModel.merchantKey,
                    authModel.accountKey,
                    checksum,
                    base64Request,
                    authModel.customer.id
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<GetNetBankingConfigQuery.Data> { data ->
                    autoSubmitOtp = data.netBankingConfig.autoSubmitOTP
                    otpSubmitTimeInSeconds = data.netBankingConfig.otpSubmitTimeInSeconds
                })
                .subscribe(
                    Consumer<GetNetBankingConfigQuery.Data> { data ->
                        configData = data
                    },
                    Consumer<Throwable> {})
        )
    }

    /**
     * A missing checkpoint regex becomes the empty pattern, which find() matches in every URL. In
     * that case any finished page after login confirmation counts as the checkpoint.
     */
    private fun checkCheckpointPage(url: String) {
        loginPage?.let {
            val checkpointPageUrlRegex = it.checkpointPageUrlRegex ?: ""
            if (Pattern.compile(checkpointPageUrlRegex).matcher(url).find())
                onCheckpointPageReached()
        }
    }

    /**
     * Looks up the configured page for this URL through the same OtpPageReader.netBankingPage call
     * as detectOtpPage, with the flag set to false instead of true.
     */
    fun runLoginAssist(url: String) {
        configData?.netBankingConfig?.netBankingPaymentPages
            ?.let { pages ->
                val page = OtpPageReader.netBankingPage(pages, url, false)
                // Missing selectors are sent as empty strings. The probe reports back through
                // JsInterface.loginElementsExist.
                if (page != null) {
                    loginPageForUrl = page
                    currentUrl = url
                    runScript(
                        NetBankingLoginScripts.checkLoginElements(
                            page.customerIdInputField ?: "",
                            page.passwordInputField ?: "",
                            page.loginButton ?: ""
                        )
                    )
                } else {
                    // No configured login page matches this URL, so both native login panels are
                    // hidden.
                    setUserNameVisible(false)
                    setPasswordVisible(false)
                }
            }
    }

    /**
     * Chooses among three cases. With no confirmed otpPage, it scans this URL. With one whose
     * otpUrlRegex matches, it injects the focus watcher. Otherwise it rescans, unless
     * disableURLScan is true, in which case it dismisses any open OTP sheet.
     */
    fun readOtpPage(url: String) {
        otpPage?.let { page ->
            if (Pattern.compile(page.otpUrlRegex ?: "").matcher(url).find())
                page.otpInputField?.let { fillOtpInputField(it) }
            else if (otpPage?.disableURLScan != true)
                detectOtpPage(url)
            else {
                otpSheet?.dismissAllowingStateLoss()
                // The explicit Unit keeps this branch non-null when otpSheet is null, so the elvis
                // below does not also call detectOtpPage. In the first branch, a matching URL with
                // a null otpInputField yields null and therefore falls through to detectOtpPage.
                Unit
            }
        } ?: kotlin.run {
            detectOtpPage(url)
        }
    }

    /**
     * Remembers the URL and candidate page, then injects a probe for the input, submit and resend
     * elements. JsInterface.elementsExist receives the answer.
     */
    private fun detectOtpPage(url: String) {
        configData?.netBankingConfig?.netBankingPaymentPages?.let { pages ->
            OtpPageReader.netBankingPage(pages, url, true)?.let {
                otpUrl = url
                otpPageForUrl = it
                runScript(
                    OtpPageReader.checkOtpElementsScript(
                        it.showResendButton,
                        it.otpInputField ?: "",
                        it.otpSubmitButton ?: "",
                        it.otpResendLink
                    )
                )
            }
        }
    }

    /**
     * Runs on the UI thread after loginPage is confirmed. It injects watchers so that typed values
     * and the submit click come back through JsInterface with the tags above.
     */
    private fun setupLoginAssist() {
        loginPage?.customerIdInputField?.let { customerIdInputField ->
            focusInputField(customerIdInputField)
            runScript(NetBankingLoginScripts.watchField(customerIdInputField, customerIdTag))
            // A remembered id is typed into the page, and focus moves on to the password field so
            // the user can continue there.
            preferenceStorage.get(customerIdStorageKey())?.let { saved ->
                savedCustomerId = saved
                runScript(NetBankingLoginScripts.fillField(customerIdInputField, saved))
                loginPage?.passwordInputField?.let { focusInputField(it) }
            }
            showKeyboard()
            setUserNameVisible(true)
        }

        loginPage?.passwordInputField?.let {
            runScript(NetBankingLoginScripts.watchField(it, passwordTag))
        }

        loginPage?.loginButton?.let {
            runScript(NetBankingLoginScripts.watchButton(it, submitTag))
        }

        // The listeners are reset on every call, each replacing the one set by the previous
        // confirmed login page.
        getUserNameBinding().userNameNext.setOnClickListener { onCustomerIdNextClicked() }
        getUserNameBinding().userNameRemember
            .setOnCheckedChangeListener { _, isChecked -> onRememberCustomerIdChanged(isChecked) }
        getPasswordBinding().passwordLogin
            .setOnClickListener { onLoginClicked() }
        getPasswordBinding().passwordVisibility
            .setOnClickListener { onPasswordVisibilityToggled() }
    }

    private fun onCustomerIdNextClicked() {
        loginPage?.passwordInputField?.let {
            focusInputField(it)
            // The event is logged only when a password field is configured, together with the
            // remember state.
            NetBankingLoginEvents.logCustomerId(authModel, bankCode, getUserNameBinding().userNameRemember.isChecked, true)
        }
    }

    private fun onRememberCustomerIdChanged(isChecked: Boolean) {
        rememberCustomerId = isChecked
        NetBankingLoginEvents.logCustomerId(authModel, bankCode, rememberCustomerId, false)
    }

    private fun onLoginClicked() {
        // The login event is logged even when clickLoginButton skips the click because a value is
        // blank.
        loginPage?.loginButton?.let { clickLoginButton(it) }
        NetBankingLoginEvents.logPassword(authModel, bankCode, false, true)
    }

    private fun onPasswordVisibilityToggled() {
        passwordVisible = !passwordVisible
        // Visible mode switches the native field to plain text. Hidden mode adds the password
        // variation, which masks the characters.
        if (passwordVisible) {
            getPasswordBinding().passwordVisibility.setImageResource(com.alralin.commons.R.drawable.ic_visibility_off_gray_24)
            getPasswordBinding().passwordEdit.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            getPasswordBinding().passwordVisibility.setImageResource(com.alralin.commons.R.drawable.ic_visibility_gray_24)
            getPasswordBinding().passwordEdit.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        NetBankingLoginEvents.logPassword(authModel, bankCode, passwordVisible, false)
    }

    // Only clicks the page's login button once both customer id and password are filled in
    private fun clickLoginButton(loginButton: String) {
        // The id may come from storage or from typing, and the password only from the mirrored
        // page field. Whitespace-only values also block the click.
        if (!savedCustomerId.isNullOrBlank() && !password.isNullOrBlank()) {
            runScript(NetBankingLoginScripts.clickButton(loginButton))
        }
    }

    /**
     * Only injects the focus-watch script for the OTP field. No OTP text is written into the page
     * here.
     */
    private fun fillOtpInputField(otpInputField: String) {
        runScript(OtpPageReader.watchOtpFocusScript(otpInputField))
    }

    private fun focusInputField(inputField: String) {
        runScript(NetBankingLoginScripts.focusField(inputField))
    }

    private fun onCheckpointPageReached() {
        // The id is persisted only when the remember option is on and an id was seen. Reaching the
        // checkpoint is logged either way.
        if (rememberCustomerId) savedCustomerId?.let { preferenceStorage.set(customerIdStorageKey(), it) }
        NetBankingLoginEvents.logLoginStep(authModel, bankCode, true)
    }

    // Key under which the customer id is remembered: MD5 of merchant, account, customer and bank
    private fun customerIdStorageKey(): String {
        // The 16 digest bytes are turned into a String by UTF-8 decoding. The key stays the same
        // for the same four values, but changing any value, or this encoding, makes earlier saved
        // ids unreachable.
        return "${authModel.merchantKey}_${authModel.accountKey}_${authModel.customer.id}_${bankCode}"
            .toByteArray(Charsets.UTF_8)
            .let {
                MessageDigest.getInstance("MD5").let { messageDigest ->
                    messageDigest.digest(it).let { md5 ->
                        String(md5, Charsets.UTF_8)
                    }
                }
            }
    }

    private fun clearPasswordField() {
        // Clears only the native mirror. The password property keeps its last value.
        getPasswordBinding().passwordEdit.setText("")
    }

    /**
     * Requests the payment URL for this order and reports Loading, Complete or Error through the
     * listener.
     */
    private fun loadPaymentPage() {
        NetbankingOrder.create(base64Request, checksum, bankCode, object :
            ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                when (response) {
                    is Response.Complete -> {
                        hideLoading()
                        // Empty data hides the indicator without loading anything, which leaves
                        // the WebView blank.
                        if (!TextUtils.isEmpty(response.data)) {
                            payUrl = response.data
                            // Set ahead of onPageStarted so that isProviderPage holds from the
                            // very first callback.
                            currentPageUrl = response.data
                            getWebView().loadUrl(response.data)
                        }
                    }

                    is Response.Error -> {
                        hideLoading()
                        finishWithError(response.throwable)
                    }

                    is Response.Loading -> {
                        showLoading()
                    }
                }
            }
        })
    }

    private fun isProviderPage(): Boolean {
        val pay = Uri.parse(payUrl ?: return false)
        val page = Uri.parse(currentPageUrl ?: return false)
        val host = pay.host ?: return false
        return page.scheme == pay.scheme && host.equals(page.host, ignoreCase = true)
    }

    /**
     * Finishes the activity through finishWithErrorResult with the given throwable.
     */
    fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    override fun onBackPressed() {
        // Back shows a confirmation dialog instead of closing the payment screen.
        createConfirmDialog().show()
    }

    override fun authModel(): AuthModel {
        return authModel
    }

    override fun isBuiltInZoomEnabled(): Boolean {
        return false
    }

    /**
     * Null until elementsExist confirms an OTP page. After that it maps the page's config for
     * OtpHost users.
     */
    override fun otpData(): OtpPageData? =
        otpPage?.let { OtpPageDataMapper.fromNetBankingPage(it) }

    override fun getTitleText(): String {
        return "NetBanking"
    }

    override fun shouldRequestFocus(): Boolean {
        return true
    }

    override fun onOtpReady(message: String) {
    }

    private fun showAutoOtpReadSheet(
        otp: String,
        hasSmsPermission: Boolean
    ) {
        // Unregistering first stops further consent broadcasts while the sheet is up.
        unregisterSmsReceiver()
        try {
            // The sheet receives the OTP, the three regexes, the auto-submit settings, the
            // permission flag, the OTP page URL and the start time under short argument keys.
            otpSheet = AutoOtpReadBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("otp", otp)
                    putString("SR", otpPage?.otpSenderRegex)
                    putString("MBR", otpPage?.messageBodyRegex)
                    putString("OTPR", otpPage?.otpRegex)
                    putBoolean("asotp", autoSubmitOtp)
                    putInt("otpst", otpSubmitTimeInSeconds)
                    putBoolean("has_sms_perm", hasSmsPermission)
                    putString("url", otpUrl)
                    putLong("time", otpStartTime)
                }
            }
            // commitAllowingStateLoss lets the sheet be added even after state is saved, for
            // example when the consent result arrives late. Any exception is only printed.
            supportFragmentManager.beginTransaction().add(otpSheet!!, "AORBS").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startSmsUserConsent() {
        // A null sender lets the consent prompt match messages from any sender.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        // Receivers registered by apps that target and run on Android 14 or later must declare an
        // export flag. Older paths use the four-argument overload. SEND_PERMISSION limits delivery
        // to senders that hold that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        else
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
    }

    override fun onConsentIntent(intent: Intent) {
        BankPageEvents.logOtpConsent(authModel, null, null, null, bankCode, true)
        // Launches the system consent screen, whose answer returns to onActivityResult under
        // smsConsentRequestCode.
        startActivityForResult(intent, smsConsentRequestCode)
    }

    override fun onSmsReceived(message: String) {
    }

    override fun onFailure() {
        // Called when the receiver reports a failure. It logs a capture event and a consent event
        // with the OTP page URL.
        BankPageEvents.logOtpCapture(authModel, null, null, null, bankCode, true)
        BankPageEvents.logOtpConsent(authModel, false, true, null, otpUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsConsentRequestCode) {
            if (resultCode == RESULT_OK) {
                // Parses the consented message with the confirmed page's sender, body and OTP
                // regexes. The sheet opens only on a match with a non-null OTP, and the capture
                // event is logged whether or not it matches.
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.let { message ->
                        OtpPageReader.readSms(
                                null,
                                otpPage?.otpSenderRegex,
                                otpPage?.messageBodyRegex,
                                otpPage?.otpRegex,
                                message
                            )
                            .let { sms ->
                                if (sms.isMatched()) {
                                    sms.otp()?.let { otp ->
                                        showAutoOtpReadSheet(otp, true)
                                    }
                                    BankPageEvents.logOtpConsent(
                                        authModel,
                                        otpUrl,
                                        sms.isMatched(),
                                        sms.groups()?.joinToString(",")
                                    )
                                }

                                BankPageEvents.logOtpCapture(
                                    authModel, true, sms.isMatched(), null, null, null, bankCode, true
                                )
                            }
                    }
            } else {
                // The user declined or cancelled consent, so a failed capture is logged and any
                // open sheet is closed.
                BankPageEvents.logOtpCapture(authModel, false, false, null, null, null, bankCode, true)
                otpSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Cancels a pending settings fetch before tearing down, so no result reaches a destroyed
        // activity.
        disposables.dispose()
        unregisterSmsReceiver()
        super.onDestroy()
    }

    private fun unregisterSmsReceiver() {
        // Unregistering a receiver that is not registered throws. This method runs both from
        // showAutoOtpReadSheet and from onDestroy, so the second call is absorbed by runCatching.
        kotlin.runCatching {
            unregisterReceiver(smsReceiver)
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun loginElementsExist(
            customerIdInputFieldExist: String,
            passwordInputFieldExist: String,
            submitButtonExist: String
        ) {
            (customerIdInputFieldExist != "true").let {
                // `it` is true when the customer id field is missing. Only the exact string "true"
                // counts as present. Example: ("true", "false", "true") yields
                // "passwordInputField", so the missing path runs.
                var paramsNotMatched: String? =
                    if (it) "customerIdInputField" else null
                if (passwordInputFieldExist != "true")
                    if (paramsNotMatched == null)
                        paramsNotMatched = "passwordInputField"
                    else
                        paramsNotMatched += ",submitButton"
                if (submitButtonExist != "true")
                    if (paramsNotMatched == null)
                        paramsNotMatched = "submitButton"
                    else
                        paramsNotMatched += ",resendLink"
                if (paramsNotMatched == null) {
                    // Written on the bridge thread, which is why loginPage is volatile.
                    loginPage = loginPageForUrl
                    runOnUiThread {
                        // The three flags are inverted to "not exist" before they are logged.
                        onLoginElementsFound(
                            this@NetBankingWebViewActivity,
                            !(submitButtonExist == "true"),
                            !(passwordInputFieldExist == "true"),
                            it
                        )
                    }
                } else {
                    runOnUiThread {
                        onLoginElementsMissing(
                            this@NetBankingWebViewActivity,
                            !(submitButtonExist == "true"),
                            !(passwordInputFieldExist == "true"),
                            it
                        )
                    }
                }
            }
        }

        /**
         * Logs a successful element check with the page URL, then starts the native login
         * assistance.
         */
        private fun onLoginElementsFound(
            activity: NetBankingWebViewActivity,
            isSubmitButtonNotExist: Boolean,
            isPasswordInputFieldNotExist: Boolean,
            isCustomerIdInputFieldNotExist: Boolean
        ) {
            NetBankingLoginEvents.logLoginElements(
                activity.authModel,
                true,
                activity.webView.url ?: "",
                activity.bankCode,
                isSubmitButtonNotExist,
                isPasswordInputFieldNotExist,
                isCustomerIdInputFieldNotExist
            )
            activity.setupLoginAssist()
        }

        private fun onLoginElementsMissing(
            activity: NetBankingWebViewActivity,
            isSubmitButtonNotExist: Boolean,
            isPasswordInputFieldNotExist: Boolean,
            isCustomerIdInputFieldNotExist: Boolean
        ) {
            // Hides both native panels, then logs a failed element check with the flags.
            activity.setUserNameVisible(false)
            activity.setPasswordVisible(false)
            NetBankingLoginEvents.logLoginElements(
                activity.authModel,
                false,
                activity.webView.url ?: "",
                activity.bankCode,
                isSubmitButtonNotExist,
                isPasswordInputFieldNotExist,
                isCustomerIdInputFieldNotExist
            )
        }

        /**
         * Answers the OTP probe. The input, the submit button and the resend link must all report
         * "true". Example: ("true", "false", "false") yields "submitButton,resendLink" and logs a
         * consent failure.
         */
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            var paramsNotMatched: String? = null
            if (inputTextExist != "true") paramsNotMatched = "inputText"
            if (submitButtonExist != "true")
                if (paramsNotMatched == null)
                    paramsNotMatched = "submitButton"
                else
                    paramsNotMatched += ",submitButton"
            if (resendLinkExist != "true")
                if (paramsNotMatched == null)
                    paramsNotMatched = "resendLink"
                else
                    paramsNotMatched += ",resendLink"
            if (paramsNotMatched == null) {
                // Promotes the candidate page, then starts SMS consent directly on the bridge
                // thread.
                otpPage = otpPageForUrl
                startSmsUserConsent()
            } else {
                runOnUiThread {
                    BankPageEvents.logOtpConsent(
                        authModel,
                        false,
                        false,
                        paramsNotMatched,
                        otpUrl
                    )
                }
            }
        }

        @JavascriptInterface
        fun onInputFieldTextChanged(value: String, tag: String) {
            // Customer-id text only updates savedCustomerId. Password text also goes to the native
            // field on the UI thread. Any other tag is ignored.
            if (tag == customerIdTag) {
                savedCustomerId = value
            } else if (tag == passwordTag) {
                password = value
                runOnUiThread {
                    getPasswordBinding().passwordEdit
                        .setText(value)
                }
            }
        }

        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Calls from pages outside the order's scheme and host are ignored. Null or
            // unparseable data finishes with an unknown error.
            if (!isProviderPage()) return
            try {
                if (data != null) Gson().fromJson(data, PaymentResult::class.java).let {
                    this@NetBankingWebViewActivity.finishWithCompleteResult(it)
                } else this@NetBankingWebViewActivity.finishWithErrorResult(
                    ErrorResult.unknown()
                )
            } catch (e: Exception) {
                this@NetBankingWebViewActivity.finishWithErrorResult(
                    ErrorResult.unknown()
                )
            }
        }

        @JavascriptInterface
        fun onWebPageButtonClicked(tag: String) {
            // Only the watched login button's tag is handled. It logs the submission and clears
            // the native password field.
            if (tag == submitTag) {
                NetBankingLoginEvents.logLoginSubmitted(
                    authModel, bankCode, rememberCustomerId
                )
                runOnUiThread { clearPasswordField() }
            }
        }

        @JavascriptInterface
        fun onCustomerIdInputFieldFocused() {
            runOnUiThread {
               onCustomerIdFocused(this@NetBankingWebViewActivity)
            }
        }

        private fun onCustomerIdFocused(activity: NetBankingWebViewActivity) {
            // Logs whether a customer id is already known, then shows the customer-id panel.
            NetBankingLoginEvents.logLoginElements(
                activity.authModel,
                activity.bankCode,
                activity.savedCustomerId != null
            )
            activity.setUserNameVisible(true)
        }

        @JavascriptInterface
        fun onPasswordInputFieldFocused() {
            runOnUiThread {
                onPasswordFocused(this@NetBankingWebViewActivity)
            }
        }

        private fun onPasswordFocused(activity: NetBankingWebViewActivity) {
            // Logs the login step, then shows the native password panel.
            NetBankingLoginEvents.logLoginStep(activity.authModel, activity.bankCode)
            activity.setPasswordVisible(true)
        }

        @JavascriptInterface
        fun onInputFocus() {
            // Calls setInputTypeOverride on the WebView from the bridge callback itself, without
            // posting to the UI thread as the other callbacks do.
            getWebView().setInputTypeOverride()
        }
    }

}
