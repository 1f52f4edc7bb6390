/*
 * Hosts a sign-in page in a WebView and reports its outcome through AuthResultBridge. onCreate can
 * first set an RT cookie for the configured base URL, then loads the URL given in the intent, and
 * every later navigation stays in the same WebView. The page reports back through the
 * DreamAuthJSBridge JavaScript interface. Its messages are checked against the current page's
 * origin and then mapped to a status, token and detail for sendResult. Back presses walk WebView
 * history first and report LOGIN_DISMISSED only when none remains.
 */
package com.selverio

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.shimmer.ShimmerFrameLayout
import auth.AuthResultBridge
import auth.DreamAuthConfig
import auth.R

class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var redirectUrl: String
    /**
     * Stays false until the first page finishes, so the shimmer placeholder covers only the
     * initial load.
     */
    private var pageLoaded = false
    @Volatile private var currentPageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars()

        setContentView(R.layout.activity_web_view)

        webView = findViewById(R.id.web_view)
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container)

        setupBackHandler()
        setupWebView()

        // refreshToken in DreamAuthConfig may be null — guard with ?: ""
        val shouldSetRefreshCookie = intent.getBooleanExtra("should_set_refresh_cookie", false)
        val refreshToken = DreamAuthConfig.current()?.refreshToken() ?: ""
        val baseUrl = DreamAuthConfig.current()?.baseUrl() ?: ""

        // The cookie is set before loadUrl so that the first request to the base URL already
        // carries it.
        if (shouldSetRefreshCookie) {
            CookieManager.getInstance().setCookie(baseUrl, "RT=$refreshToken")
        }

        // A missing extra throws IllegalArgumentException. redirectUrl must be assigned before any
        // bridge message arrives, because isTrustedOrigin reads it.
        redirectUrl = requireNotNull(intent.getStringExtra("DREAM_AUTH_REDIRECT_URL")) {
            "WebViewUrl must not be null"
        }

        currentPageUrl = redirectUrl
        webView.loadUrl(redirectUrl)
    }

    // ── System Bars ───────────────────────────────────────────────────────────

    private fun setupSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = true
        }
    }

    // ── Back Handler ─────────────────────────────────────────────────────────

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    sendResult("LOGIN_DISMISSED", "", "User cancelled the authentication")
                }
            }
        })
    }

    // ── WebView Setup ─────────────────────────────────────────────────────────

    private fun setupWebView() {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
            builtInZoomControls = false
        }

        // Register JS bridge — messages are accepted only from the sign-in origin
        webView.addJavascriptInterface(DreamAuthJsBridge(), "DreamAuthJSBridge")

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Reloading the request here and returning true keeps every link and redirect
                // inside this WebView rather than handing it to another app.
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                if (!pageLoaded) {
                    shimmerFrameLayout.visibility = android.view.View.VISIBLE
                    shimmerFrameLayout.startShimmer()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!pageLoaded) {
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.visibility = android.view.View.GONE
                    pageLoaded = true
                }
            }

            // Errors hide the shimmer but leave pageLoaded false, so the next page start shows it
            // again.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = android.view.View.GONE
            }
        }
    }

    // ── JS ↔ Native Bridge ───────────────────────────────────────────────────
    // Contract: window.DreamAuthJSBridge.postMessage(status: String, data: String)

    inner class DreamAuthJsBridge {

        @JavascriptInterface
        fun postMessage(status: String, data: String) {
            if (!isTrustedOrigin(currentPageUrl)) return
            // LOGIN_SUCCESS sends data as the token, with LOGGED_IN as the detail. The other
            // statuses send data as the detail with an empty token, and unknown statuses are
            // reported as SOMETHING_WENT_WRONG. SWITCH_ACCOUNT sends nothing and leaves the
            // activity open.
            when (status) {
                "SWITCH_ACCOUNT"       -> { /* no-op */ }
                "LOGIN_SUCCESS"        -> sendResult(status, data, "LOGGED_IN")
                "LOGIN_DISMISSED"      -> sendResult(status, "", data)
                "CONSENT_NOT_PROVIDED" -> sendResult(status, "", data)
                "SOMETHING_WENT_WRONG" -> sendResult(status, "", data)
                else                   -> sendResult("SOMETHING_WENT_WRONG", "", data)
            }
        }
    }

    private fun isTrustedOrigin(url: String?): Boolean {
        val page = url?.let { Uri.parse(it) } ?: return false
        val trusted = listOf(redirectUrl, DreamAuthConfig.current()?.baseUrl() ?: "").map { Uri.parse(it) }
        return trusted.any {
            it.host != null && it.scheme == page.scheme && it.host == page.host && it.port == page.port
        }
    }

    // ── Result Dispatch ───────────────────────────────────────────────────────

    private fun sendResult(status: String, token: String, detail: String) {
        // Falls back to a fixed provider name when no config is current.
        val providerApp = DreamAuthConfig.current()?.providerApp() ?: "dream11"
        AuthResultBridge.sendAuthResult(
            activity = this,
            status = status,
            token = token,
            detail = detail,
            providerApp = providerApp
        )
    }

    // ── Companion ─────────────────────────────────────────────────────────────

    companion object {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try covers webView being lateinit and still unassigned if onCreate threw early. The
        // interface is removed before destroy so that no further page calls reach this activity.
        try {
            webView.removeJavascriptInterface("DreamAuthJSBridge")
            webView.clearHistory()
            webView.clearCache(true)
            webView.destroy()
        } catch (_: Exception) {}
    }
}
