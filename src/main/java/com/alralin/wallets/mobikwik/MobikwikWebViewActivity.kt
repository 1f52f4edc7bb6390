/*
 * Shows a payment page in a WebView and turns its outcome into an activity result. The charge URL
 * from the intent is loaded, and SslWebViewClient records each started page URL and lets every
 * link load in place. ProgressChromeClient toggles a PaymentProcessingDialogFragment kept under
 * the tag PPDF. The JavaScript bridge delivers a result only while the current page shares scheme
 * and host with the charge URL.
 */
package com.alralin.wallets.mobikwik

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
import androidx.fragment.app.Fragment
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

internal class MobikwikWebViewActivity: BaseWebViewActivity() {

    companion object {
        internal fun createIntent(context: Context, chargeUrl: String): Intent {
            return Intent(context, MobikwikWebViewActivity::class.java).apply {
                putExtra("url", chargeUrl)
            }
        }
    }

    /**
     * Empty when the extra is missing; an empty URL has no host, so every bridge call is then
     * ignored.
     */
    private val chargeUrl: String by lazy { intent.extras?.getString("url")?:"" }

    /**
     * Written by onPageStarted on the UI thread and read by the bridge on a WebView background
     * thread.
     */
    @Volatile
    private var currentPageUrl: String? = null

    override fun getTitleText(): String {
        return getString(R.string.dpay_payment)
    }

    override fun shouldRequestFocus() = false

    override fun createWebViewClient(): WebViewClient = SslWebViewClient()

    override fun createWebChromeClient(): WebChromeClient = ProgressChromeClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = getWebView()
        webView.addJavascriptInterface(JsBridge(), "JSInterface")
        // Seeded so the bridge check has a page to compare with before the first onPageStarted.
        currentPageUrl = chargeUrl
        webView.loadUrl(chargeUrl)
    }

    fun showProgress() {
        try {
            // Progress callbacks arrive many times below 100, so the tag lookup keeps it to one
            // dialog. commitAllowingStateLoss avoids the exception a plain commit throws after
            // state is saved.
            if(processingFragment() == null && !isFinishing && !isDestroyed) {
                supportFragmentManager
                    .beginTransaction()
                    .add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgress() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                // Runs a just-committed add from showProgress first; otherwise findFragmentByTag
                // could miss the dialog and leave it showing after the page loads.
                supportFragmentManager.executePendingTransactions()
                processingFragment()?.let { fragment ->
                    val pf = fragment as PaymentProcessingDialogFragment
                    pf.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processingFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag("PPDF")
    }

    private fun isProviderPage(): Boolean {
        val charge = Uri.parse(chargeUrl)
        val page = Uri.parse(currentPageUrl ?: return false)
        val host = charge.host ?: return false
        // The host is compared ignoring case and the scheme exactly. The charge host in other
        // letter case passes, the same host over a different scheme fails, and a null page URL
        // fails.
        return page.scheme == charge.scheme && host.equals(page.host, ignoreCase = true)
    }

    inner class ProgressChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Any step below 100 shows the processing dialog, and reaching 100 dismisses it.
            when(newProgress) {
                100 -> {
                    hideProgress()
                }
                else -> {
                    showProgress()
                }
            }
        }
    }

    inner class SslWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every URL is left to the WebView to load; none is sent to another app.
            return false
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
        @JavascriptInterface
        fun onPaymentComplete(data: String?) {
            // Calls from pages off the charge host are ignored without finishing.
            if (!isProviderPage()) return
            try {
                if(data == null) {
                    finishWithErrorResult(this@MobikwikWebViewActivity, ErrorResult.unknown())
                    return
                }

                // Malformed JSON throws here and is caught, ending with an unknown error.
                val paymentResult = Gson().fromJson(data, PaymentResult::class.java)
                finishWithCompleteResult(this@MobikwikWebViewActivity, paymentResult)
            } catch (e: Exception) {
                finishWithErrorResult(this@MobikwikWebViewActivity, ErrorResult.unknown())
            }
        }
    }

    override fun onBackPressed() {
        // Back shows the base class confirm dialog rather than leaving the payment.
        createConfirmDialog().show()
    }
}
