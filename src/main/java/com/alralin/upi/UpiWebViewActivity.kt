/*
 * Hosts a WebView for a UPI collect payment. On creation it requires a non-empty VPA from the
 * launch intent, then asks UpiCollectOperations to create a collect order from the base64 request,
 * checksum and VPA. The listener shows or hides loading, and on a non-empty URL records it as both
 * payUrl and currentPageUrl and loads it. Navigation keeps currentPageUrl current, and the page
 * reports the outcome through the "JSInterface" bridge, which acts only while the current page
 * shares the order URL's scheme and host. The order operations are disposed in onDestroy.
 */
package com.alralin.upi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

import o.UpiEvents
import o.UpiCollectOperations

class UpiWebViewActivity : BaseWebViewActivity() {

    /**
     * A missing extra reads as an empty string; for the VPA this makes getSignupData finish the
     * activity at once.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString(BASE_64_REQUEST) ?: ""
    }

    private val checksum: String by lazy {
        intent.extras?.getString(CHECKSUM) ?: ""
    }

    private val vpa: String by lazy {
        intent.extras?.getString(VPA) ?: ""
    }

    /**
     * Marked volatile because JavascriptInterface methods run on a WebView background thread,
     * while the UI-side callbacks write these fields.
     */
    @Volatile
    private var payUrl: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    private val upiCollectOperations: UpiCollectOperations by lazy {
        UpiCollectOperations(object : ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                if (response is Response.Complete) {
                    hideLoading()
                    if (!TextUtils.isEmpty(response.data)) {
                        payUrl = response.data
                        // Setting currentPageUrl here as well lets isProviderPage match even
                        // before onPageStarted fires for the first load.
                        currentPageUrl = response.data
                        webView.loadUrl(response.data)
                    }
                } else if (response is Response.Error) {
                    hideLoading()
                    finishWithError(response.throwable)
                } else if (response == Response.Loading) {
                    showLoading()
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the order is requested, so the bridge already exists when the payment
        // page loads.
        webView.addJavascriptInterface(JsInterface(), "JSInterface")
        getSignupData()
    }

    private fun getSignupData() {
        // Without a VPA no order is requested and the activity closes without setting a result
        // here.
        if (!TextUtils.isEmpty(vpa)) {
            getInitSettings()
        } else {
            finish()
        }
    }

    private fun getInitSettings() {
        upiCollectOperations.createCollectOrder(base64Request, checksum, vpa)
    }

    fun isAutoFinishEnabled(): Boolean {
        return true
    }

    override fun getTitleText(): String = getString(com.alralin.commons.R.string.dpay_payment)

    override fun shouldRequestFocus(): Boolean = true

    override fun createWebChromeClient(): WebChromeClient? {
        return null
    }

    override fun createWebViewClient(): WebViewClient {
        return UpiWebViewClient()
    }

    fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    /**
     * Back presses never leave directly; the confirmation dialog from createConfirmDialog is shown
     * instead.
     */
    override fun onBackPressed() {
        createConfirmDialog().show()
    }

    override fun onDestroy() {
        upiCollectOperations.dispose()
        super.onDestroy()
    }

    fun getPaymentMethod(): String {
        return "UPI"
    }

    private fun reportUpiCollectResult(result: PaymentResult) {
        // The status is converted with toInt(); only 1 is logged as success, and any other value
        // or a null status as failed.
        val success = result.status?.toInt() == 1
        UpiEvents.logResult(base64Request, "UPI_COLLECT",
            if (success) "success" else "failed", success.toString())
    }

    private fun isProviderPage(): Boolean {
        val pay = Uri.parse(payUrl ?: return false)
        val page = Uri.parse(currentPageUrl ?: return false)
        val host = pay.host ?: return false
        return page.scheme == pay.scheme && host.equals(page.host, ignoreCase = true)
    }

    // Called from the payment page once the UPI collect flow has finished.
    private inner class JsInterface {

        @JavascriptInterface
        fun onPaymentComplete(result: String?) {
            // Calls arriving while a page from another origin is shown are ignored, and the
            // activity stays open.
            if (!isProviderPage()) return
            try {
                if (result != null) {
                    // Malformed JSON throws into the catch and finishes with an unknown error, the
                    // same outcome as a null result.
                    val paymentResult = Gson().fromJson<PaymentResult>(result,
                        PaymentResult::class.java)
                    reportUpiCollectResult(paymentResult)
                    finishWithCompleteResult(paymentResult)
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    inner class UpiWebViewClient : WebViewClient() {

        /**
         * Returning false lets the WebView load every navigation itself, so onPageStarted sees
         * each URL and updates currentPageUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Cancelling stops the load on any certificate error instead of proceeding.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

    }

    companion object {

        private const val BASE_64_REQUEST = "base64_request"
        private const val CHECKSUM = "checksum"
        private const val VPA = "vpa"

        /**
         * These keys must match the ones read by the lazy properties above, or the activity sees
         * empty values.
         */
        fun newIntent(context: Context, base64Request: String, checksum: String, vpa: String): Intent {
            val intent = Intent(context, UpiWebViewActivity::class.java)
            intent.putExtra(BASE_64_REQUEST, base64Request)
            intent.putExtra(CHECKSUM, checksum)
            intent.putExtra(VPA, vpa)
            return intent
        }
    }
}
