/*
 * Shows a payment page in a WebView and turns its outcome into an activity result. onCreate
 * registers a JavaScript bridge and loads the charge URL. UpiWebViewClient records each started
 * page URL in currentPageUrl and hands upi pay links to another app. The bridge delivers a result
 * only while that URL shares scheme and host with the charge URL.
 */
package com.alralin.wallets.alralin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

internal class AlraLinWebViewActivity: BaseWebViewActivity() {

    companion object {
        internal fun createIntent(context: Context, chargeUrl: String): Intent {
            return Intent(context, AlraLinWebViewActivity::class.java).apply {
                putExtra("url", chargeUrl)
            }
        }
    }

    /**
     * A missing extra yields an empty string, which has no host, so isProviderPage then rejects
     * every bridge call.
     */
    private val chargeUrl: String by lazy { intent.extras?.getString("url")?:"" }

    /**
     * Written by onPageStarted on the UI thread and read by the bridge, which WebView calls on its
     * own background thread.
     */
    @Volatile
    private var currentPageUrl: String? = null

    override fun getTitleText(): String {
        return getString(R.string.dpay_payment)
    }

    override fun shouldRequestFocus() = false

    override fun createWebViewClient(): WebViewClient = UpiWebViewClient()

    override fun createWebChromeClient(): WebChromeClient = ProgressChromeClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = getWebView()
        webView.addJavascriptInterface(JsBridge(), "JSInterface")
        // Seeded so the bridge check has a page to compare with before onPageStarted first fires.
        currentPageUrl = chargeUrl
        webView.loadUrl(chargeUrl)
    }

    private fun isProviderPage(): Boolean {
        val charge = Uri.parse(chargeUrl)
        // The host is compared ignoring case and the scheme exactly. The charge host in other
        // letter case passes, the same host over http instead of https fails, and a null page URL
        // fails.
        val page = Uri.parse(currentPageUrl ?: return false)
        val host = charge.host ?: return false
        return page.scheme == charge.scheme && host.equals(page.host, ignoreCase = true)
    }

    inner class ProgressChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            when(newProgress) {
                100 -> {
                    hideLoading()
                }
                else -> {
                    showLoading()
                }
            }
        }
    }

    inner class UpiWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var overriding = false
            // Returning true keeps the WebView from loading the link; it goes to an app handling
            // ACTION_VIEW, and if none is installed the activity finishes with an unknown error.
            // Other URLs return false and load in place.
            if(url.startsWith("upi://pay?")) {
                overriding = true
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    finishWithErrorResult(this@AlraLinWebViewActivity, ErrorResult.unknown())
                }
            }
            return overriding
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any certificate error aborts the load instead of proceeding.
            handler.cancel()
        }
    }


    private inner class JsBridge {
        private val activity = this@AlraLinWebViewActivity
        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Calls made while a page off the charge host is showing are ignored without
            // finishing.
            if (!isProviderPage()) return
            try {
                if(data == null) {
                    finishWithErrorResult(activity, ErrorResult.unknown())
                    return
                }

                // Malformed JSON throws here and falls to the catch, ending with an unknown error.
                val paymentResult = Gson().fromJson(data, PaymentResult::class.java)
                finishWithCompleteResult(activity, paymentResult)
            } catch (e: Exception) {
                finishWithErrorResult(activity, ErrorResult.unknown())
            }
        }
    }

    override fun onBackPressed() {
        // Back shows the base class confirm dialog instead of leaving the page.
        createConfirmDialog().show()
    }
}
