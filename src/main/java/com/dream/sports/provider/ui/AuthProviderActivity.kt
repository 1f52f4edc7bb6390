/*
 * Runs a login and consent flow for a redirect URI passed in the launching intent, and hands a
 * result bundle back to the caller on every exit. onCreate checks the current process name against
 * an allowed list and reads the intent extras. It then binds the views, sets up the plugin
 * framework and a view model, and asks the view model to check the session. Each observed
 * LoginResultEvent either finishes with a code or, when consent is required, loads a consent page
 * in the WebView. That page reports back through a JavaScript bridge, while the WebView client
 * switches between the web, loader and error view groups using the shared consentFailed flag.
 */
package com.dream.sports.provider.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.ConsoleMessage
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.playground.Plugger
import com.dream.sports.pluggermodule.playground.Plugins
import com.dream.sports.provider.AuthActivityResult
import com.dream.sports.provider.R
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.android.material.appbar.AppBarLayout

import o.PluggerConfig
import o.AuthProviderViewModel
import o.PluggerClientConfig
import o.PluggerHttpConfig
import o.LoginResultEvent
import o.AuthProviderPluginConfig
import o.RetryDelay
import o.PluggerRetryConfig
import o.TimeoutConfig
import o.PluginEntry
import o.AuthProviderPlugin
import o.AuthProviderProcesses
import o.AuthError

/**
 * Screen logic keeps three mutually exclusive groups (web page, loader, generic error) plus the
 * toolbar, and every exit path goes through finishWithResult.
 */
class AuthProviderActivity : AppCompatActivity() {

    private lateinit var retryButton: AppCompatButton
    lateinit var webView: WebView
    lateinit var webViewGroup: Group
    lateinit var loaderGroup: Group
    lateinit var genericErrorGroup: Group
    lateinit var viewModel: AuthProviderViewModel
    /**
     * An empty value makes checkRedirectAndStart finish before any view binding or network work.
     */
    private var redirectUri: String = ""
    private var apiKey: String = ""
    /**
     * Holds the literal text "null" when the redirect URI has no preAuthSessionId, because a null
     * query value is turned into a string with toString.
     */
    private var preAuthSessionId: String = ""
    /**
     * Last data string the page sent with an error or unknown status; it is returned by back, the
     * close icon and the non-retry button path.
     */
    private var lastData = ""
    /**
     * Set by the client error callbacks for the consent path, read by onPageFinished and cleared
     * only by retryLogin, so a late page-finished event cannot hide the error screen.
     */
    var consentFailed: Boolean = false

    lateinit var toolbarLayout: AppBarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing zero for both animations before super suppresses the enter transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_layout)
        // finishWithResult has already called finish here, so returning stops extras parsing and
        // view setup for a rejected process.
        if (rejectNonWhitelistedHost()) return

        val intent = intent
        // Must run before checkRedirectAndStart, which tests the redirectUri filled in here.
        readIntentExtras(intent)
        checkRedirectAndStart()
    }

    /**
     * Returns true after finishing with SOMETHING_WENT_WRONG / NON_WHITELISTED_HOST when the
     * current process name is not in the list. A failed lookup yields an empty name, which is
     * checked like any other name.
     */
    private fun rejectNonWhitelistedHost(): Boolean {
        val allowed = AuthProviderProcesses.processNames().contains(processName())
        if (!allowed) {
            finishWithResult(
                code = "SOMETHING_WENT_WRONG",
                errorCause = "NON_WHITELISTED_HOST"
            )
            return true
        }

        return false
    }

    private fun checkRedirectAndStart() {
        if (redirectUri.isEmpty()) {
            finishWithResult(
                code = "SOMETHING_WENT_WRONG",
                errorCause = "REDIRECT_URI_EMPTY"
            )
            return
        }

        bindViews()
        parsePreAuthSession()
        // Any exception from setup, such as a failed plugin cast, is only printed, and the screen
        // stays in the loading state that bindViews set.
        try {
            initPlugger()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing redirect_uri becomes an empty string and a missing apiKey falls back to a fixed
     * default key. Uri.parse accepts the empty string, so parsing here does not throw.
     */
    private fun readIntentExtras(intent: Intent) {
        redirectUri = intent.extras?.getString("redirect_uri") ?: ""
        apiKey = intent.extras?.getString("apiKey") ?: "default-api-key"
        val uri = Uri.parse(redirectUri)
        preAuthSessionId = uri.getQueryParameter("preAuthSessionId").toString()
    }

    /**
     * The system back action does not walk WebView history; it always ends the flow as
     * LOGIN_DISMISSED with lastData.
     */
    override fun onBackPressed() {
        finishWithResult(
            code = "LOGIN_DISMISSED",
            data = lastData
        )
    }

    /**
     * Sets preAuthSessionId from the redirect URI's query with the same rule as readIntentExtras,
     * so a missing parameter again gives "null".
     */
    private fun parsePreAuthSession() {
        val uri = Uri.parse(redirectUri)
        preAuthSessionId = uri.getQueryParameter("preAuthSessionId").toString()
    }

    /**
     * Wires the close icon and retry button and sets the starting state: toolbar and loader shown,
     * web view and error groups hidden.
     */
    private fun bindViews() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismissLogin() }
        retryButton = findViewById(R.id.retryGeneric)
        webView = findViewById(R.id.webView)
        webViewGroup = findViewById(R.id.webViewGroup)
        loaderGroup = findViewById(R.id.loaderGroup)
        genericErrorGroup = findViewById(R.id.genericErrorGroup)
        toolbarLayout = findViewById(R.id.toolbar_layout)
        retryButton.setOnClickListener { retryLogin() }
        toolbarLayout.isVisible = true
        webViewGroup.isVisible = false
        loaderGroup.isVisible = true
        genericErrorGroup.isVisible = false
    }

    // =====================================================
    // PLUGGER INITIALIZATION
    // =====================================================
    private fun initPlugger() {

        // Allows up to three retries starting from a 5 second backoff; how later delays grow is
        // decided by the LINEAR policy inside the retry classes.
        val retryConfig = PluggerRetryConfig(
            maxRetries = 3,
            backoff = RetryDelay(
                initialBackoffMillis = 5 * 1000, // 5 sec
                policy = RetryPolicy.LINEAR
            )
        )

        // Requests go out one by one (batching off), with a 20 second call timeout and the retry
        // settings above.
        val request = PluggerHttpConfig(
            baseUrl = "https://auth.provider.example/",
            useBatching = false,
            batchingDebounceTimeMilliSecond = 1000L,
            timeoutConfig = TimeoutConfig(
                callTimeoutMillis = 20_000, // 20 sec
                enable = true
            ),
            retryConfig = retryConfig
        )

        val pluginConfig = AuthProviderPluginConfig.builder(debugBuild = true)
            .withHttpConfig(request)
            .build()

        // The constructor reference lets the framework create the plugin itself under the auth
        // provider plugin name.
        val entry = PluginEntry(
            ::AuthProviderPlugin,
            Plugins.AUTH_PROVIDER.pluginName,
            pluginConfig
        )

        // The framework is initialised once; on the first run the entry is both passed in the
        // config and registered, and afterwards it is only registered.
        if (!Plugger.values_4.isInitialized()) {
            Plugger.values_4.initialize(
                PluggerConfig(request, arrayListOf(entry), PluggerClientConfig(apiKey)),
                this
            )
            Plugger.values_4.register(entry)
        } else {
            Plugger.values_4.register(entry)
        }

        // The cast throws if the registered plugin is of another type, and checkRedirectAndStart's
        // catch absorbs it.
        val manager = Plugger.values_4.getPlugin(Plugins.AUTH_PROVIDER) as AuthProviderPlugin
        viewModel = ViewModelProvider(this, manager.viewModelFactory())[AuthProviderViewModel::class.java]
        // The observer is bound to this activity's lifecycle, and every emitted event is routed
        // through handleLoginResult.
        viewModel.loginResults().observe(this) { onLoginResult(it) }
        // Starts the flow; the outcome arrives later through the observer above, not as a return
        // value.
        viewModel.checkSession(preAuthSessionId)
    }

    private fun onLoginResult(event: LoginResultEvent?) {
        handleLoginResult(event)
    }

    /**
     * Maps each LoginResult to a result code. A null event has a null result and falls to the else
     * branch. A wrong content type in a cast, or a missing code parameter, throws and is turned
     * into SOMETHING_WENT_WRONG by the catch below.
     */
    private fun handleLoginResult(event: LoginResultEvent?) {
        try {
            when (event?.result()) {
                // This is the only branch that keeps the activity open; it shows the consent page
                // instead of finishing.
                LoginResult.ERROR_CONSENT_REQUIRED -> {
                    loadLoginPage()
                }

                LoginResult.ERROR_USER_LOGGED_OUT -> {
                    val content = event?.content() as AuthError
                    finishWithResult(
                        code = "LOGGED_OUT",
                        errorCode = content.error().code(),
                        errorCause = content.error().cause()
                    )
                }

                LoginResult.MARK_CONSENT_SUCCESS -> {
                    val redirectUrl = event?.content() as String
                    // For a redirect such as ...?code=abc the returned data is "abc"; with no code
                    // parameter the assertion throws and the catch handles it.
                    val code = Uri.parse(redirectUrl).getQueryParameter("code")!!

                    finishWithResult(
                        code = "LOGIN_SUCCESS",
                        data = code
                    )
                }

                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE -> {

                    finishWithResult(
                        code = "SOMETHING_WENT_WRONG",
                        errorCause = LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE.getString(),
                    )
                }

                LoginResult.ERROR_INVALID_INPUT,
                LoginResult.MARK_CONSENT_ERROR,
                LoginResult.CHECK_SESSION_ERROR -> {
                    val content = event?.content() as AuthError
                    finishWithResult(
                        code = "SOMETHING_WENT_WRONG",
                        errorCode = content.error().code(),
                        errorCause = content.error().cause()
                    )
                }

                LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE -> {
                    finishWithResult(
                        code = "SOMETHING_WENT_WRONG",
                        errorCause = LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE.getString()
                    )
                }

                LoginResult.MARK_CONSENT_EXCEPTION,
                LoginResult.EXCEPTION_COROUTINE,
                LoginResult.CHECK_SESSION_EXCEPTION -> {
                    // The error cause is the throwable's message, or the fixed fallback text when
                    // that message is null.
                    val content = event?.content() as Throwable
                    finishWithResult(
                        code = "SOMETHING_WENT_WRONG",
                        errorCause = content.localizedMessage ?: "BUNDLE_RESULT_GENERIC_FAIL",
                        data = "OPEN_LOGIN_FLOW"
                    )
                }

                else -> {
                    finishWithResult(
                        code = "SOMETHING_WENT_WRONG",
                        data = "OPEN_LOGIN_FLOW"
                    )
                }
            }
        } catch (e: Exception) {
            // A message-less exception reaches the elvis branch and finishes without an error
            // cause.
            e.localizedMessage?.let {
                finishWithResult(
                    code = "SOMETHING_WENT_WRONG",
                    errorCause = it,
                    data = "OPEN_LOGIN_FLOW"
                )
            } ?: finishWithResult(
                code = "SOMETHING_WENT_WRONG",
                data = "OPEN_LOGIN_FLOW"
            )
        }
    }

    private fun loadLoginPage() {


        // When offline, nothing is loaded; the error group is shown with the retry label, which
        // retryLogin later uses to decide whether to reload.
        if (viewModel.isOnline()) {
            webView.settings.apply {
                // JavaScript and DOM storage are needed by the page and the bridge, and
                // LOAD_NO_CACHE makes each load, retries included, fetch from the network.
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            webView.webViewClient = AuthWebViewClient()
            webView.webChromeClient = ConsoleChromeClient()
            webView.addJavascriptInterface(JsBridge(), "DreamAuthJSBridge")

            val uri = Uri.parse(redirectUri)
            // Builds the consent URL on the redirect URI's host at path consent-dream-auth and
            // copies three query parameters from the redirect URI. The scheme is the string decode
            // returns for the inline byte array, with the shift taken from one code point of a
            // string resource plus 95. If that resource text is shorter than nine characters,
            // substring throws.
            val loadUrl = Uri.Builder()
                .scheme(
                    decode(
                        byteArrayOf(-124, -125, -126, -126, -127),
                        null,
                        resources.getString(com.facebook.R.string.com_facebook_loginview_log_in_button_continue)
                            .substring(8, 9).codePointAt(0) + 95,
                        null
                    ).intern()
                )
                .authority(uri.host)
                .appendPath("consent-dream-auth")
                .appendQueryParameter(
                    "preAuthSessionId",
                    uri.getQueryParameter("preAuthSessionId")
                )
                .appendQueryParameter(
                    "client_id",
                    uri.getQueryParameter("client_id")
                )
                .appendQueryParameter(
                    "client_name",
                    uri.getQueryParameter("client_name")
                )
                .build()

            val cookieManager = CookieManager.getInstance()
            Plugger.values_4.user()
            // Sets a refreshToken cookie for the auth base URL from the framework's current user
            // before the page load.
            cookieManager.setCookie("https://auth.provider.example/", "refreshToken=" + Plugger.values_4.user().refreshToken())
            // The loader stays up until onPageFinished swaps it for the web view or the error
            // group.
            toolbarLayout.isVisible = true
            loaderGroup.isVisible = true
            findViewById<ConstraintLayout>(R.id.detail_container).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
            webView.loadUrl(loadUrl.toString())
        } else {
            toolbarLayout.isVisible = true
            genericErrorGroup.isVisible = true
            webViewGroup.isVisible = false
            loaderGroup.isVisible = false
            retryButton.setText(R.string.retry)
            findViewById<AppCompatTextView>(R.id.tryAgainText).setText(R.string.internet_fail)
            findViewById<AppCompatTextView>(R.id.dreamErrorText).setText(R.string.snap)
        }
    }

    /**
     * Exposed to page script; its method is called on a WebView background thread, not the main
     * thread. The four terminal statuses finish directly with the page's data. An error status or
     * an unrecognised one stores the data and shows the error group.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(status: String, data: String) {
            when (status) {
                AuthActivityResult.LOGIN_SUCCESS.status ->
                    finishWithResult(
                        code = "LOGIN_SUCCESS",
                        data = data
                    )

                AuthActivityResult.CONSENT_NOT_PROVIDED.status ->
                    finishWithResult(
                        code = "CONSENT_NOT_PROVIDED",
                        data = data
                    )

                AuthActivityResult.LOGIN_DISMISSED.status ->
                    finishWithResult(
                      code = "LOGIN_DISMISSED",
                      data = data
                  )

                AuthActivityResult.SWITCH_ACCOUNT.status ->
                    finishWithResult(
                        code = "SWITCH_ACCOUNT",
                        data = data
                    )

                // View changes are posted with runOnUiThread because this callback does not run on
                // the main thread. The retry button label is left unchanged, so retryLogin's
                // outcome depends on the label it already shows.
                AuthActivityResult.SOMETHING_WENT_WRONG.status -> runOnUiThread {
                    lastData = data
                    webViewGroup.isVisible = false
                    loaderGroup.isVisible = false
                    genericErrorGroup.isVisible = true
                }

                else -> runOnUiThread {
                    lastData = data
                    genericErrorGroup.isVisible = true
                    webViewGroup.isVisible = false
                    loaderGroup.isVisible = false
                }
            }
        }
    }

    inner class AuthWebViewClient : WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        /**
         * Uses consentFailed rather than the current groups, so an error already reported for the
         * consent request keeps the error screen after the page finishes.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (!consentFailed) {
                webViewGroup.isVisible = true
                loaderGroup.isVisible = false
                toolbarLayout.isVisible = true
                genericErrorGroup.isVisible = false
            } else {
                webViewGroup.isVisible = false
                loaderGroup.isVisible = false
                genericErrorGroup.isVisible = true
                toolbarLayout.isVisible = true
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops the load for any certificate error.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {

            // Only failures of the consent page itself switch screens. For example, a failed
            // /consent-dream-auth request sets the flag, while a failed request for /static/app.js
            // leaves the view unchanged.
            val path = request?.url?.path
            if (path == "/consent-dream-auth") {
                consentFailed = true

                toolbarLayout.isVisible = true
                genericErrorGroup.isVisible = true
                webViewGroup.isVisible = false
                loaderGroup.isVisible = false
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // HTTP error statuses follow the same path rule as network errors above.
            val path = request?.url?.path
            if (path == "/consent-dream-auth") {
                consentFailed = true
                toolbarLayout.isVisible = true
                genericErrorGroup.isVisible = true
                webViewGroup.isVisible = false
                loaderGroup.isVisible = false
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    /**
     * Returning true marks every console message as handled, so the WebView does not log page
     * console output by default.
     */
    class ConsoleChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return true
        }
    }

    /**
     * Always sets RESULT_OK, so callers must read "code" to tell success from failure. Unset
     * fields default to an errorCode of -1 and empty strings.
     */
    private fun finishWithResult(
        code: String = "",
        errorCode: Int = -1,
        errorCause: String = "",
        data: String = ""
    ) {
        val bundle = Bundle().apply {
            putString("code", code)
            putInt("errorCode", errorCode)
            putString("errorCause", errorCause)
            putString("data", data)
        }
        val resultIntent = Intent().apply {
            putExtras(bundle)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
        // Called after finish to suppress the exit transition, matching the one suppressed in
        // onCreate.
        overridePendingTransition(0,0)
    }

    /**
     * The close icon behaves exactly like the back action.
     */
    private fun dismissLogin() {
        finishWithResult(
            code = "LOGIN_DISMISSED",
            data = lastData
        )
    }

    private fun retryLogin() {
        // The button label picks the action. After the offline screen sets it to the retry string,
        // a tap resets the state and reloads the page. Any other label ends the flow with
        // SOMETHING_WENT_WRONG and lastData.
        if (retryButton.text.toString() == getString(R.string.retry)) {
            loaderGroup.isVisible = true
            genericErrorGroup.isVisible = false
            webViewGroup.isVisible = false
            consentFailed = false
            loadLoginPage()
        } else {
            finishWithResult(
                code = "SOMETHING_WENT_WRONG",
                data = lastData
            )
        }
    }

    /**
     * Uses the public API on Android P and later, and reflection on
     * ActivityThread.currentProcessName on older versions; any exception or null result yields an
     * empty string.
     */
    private fun processName(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentProcessName")
                val result = method.invoke(null)
                result?.toString().orEmpty()
            }
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Holds the fixed table and offset that decode uses to build strings at run time.
     */
    companion object {
        private val cipherOffset = 251
        private val useByteInput = true
        private val useCharInput = true
        private val cipherTable = charArrayOf('\u0163', '\u016f', '\u016b', '\u016e')

        // Rebuilds a string from the table, reading the input back to front.
        private fun decode(
            encodedBytes: ByteArray?,
            encodedChars: CharArray?,
            shift: Int,
            encodedInts: IntArray?
        ): String {
            // For output position i, decode reads input element length-1-i and adds the shift
            // (byte input) or subtracts it (char or int input) to index the table, then subtracts
            // the offset from that table character. Because useByteInput is true, the byte branch
            // returns first. A null array for the branch taken, or an index outside the table,
            // throws.
            val table = cipherTable
            val offset = cipherOffset
            if (useByteInput) {
                val length = encodedBytes!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    out[index] = table[encodedBytes[length - 1 - index] + shift] - offset
                }
                return String(out)
            }
            if (useCharInput) {
                val length = encodedChars!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    out[index] = table[encodedChars[length - 1 - index].code - shift] - offset
                }
                return String(out)
            }
            val length = encodedInts!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                out[index] = table[encodedInts[length - 1 - index] - shift] - offset
            }
            return String(out)
        }
    }
}
