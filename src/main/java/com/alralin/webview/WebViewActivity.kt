/*
 * Shows a page with a caller-supplied title in a WebView. createIntent stores both under the keys
 * the lazy properties read back, and onCreate loads the URL. PageWebViewClient shows the loading
 * indicator when a page starts and hides it when it finishes.
 */
package com.alralin.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewActivity: BaseWebViewActivity() {

    companion object {
        internal fun createIntent(context: Context, title: String, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
        }
    }

    /**
     * Missing extras become empty strings, so the title is blank and an empty string is passed to
     * loadUrl.
     */
    private val webViewTitle: String by lazy { intent.extras?.getString("title")?:"" }
    private val webViewUrl: String by lazy { intent.extras?.getString("url")?:"" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView.loadUrl(webViewUrl)
    }

    override fun getTitleText(): String = webViewTitle

    override fun shouldRequestFocus(): Boolean = true

    override fun createWebViewClient(): WebViewClient {
        return PageWebViewClient()
    }

    /**
     * No chrome client is supplied, so the indicator here follows page start and finish rather
     * than load progress.
     */
    override fun createWebChromeClient(): WebChromeClient? = null

    private inner class PageWebViewClient: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideLoading()
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every URL loads inside this WebView; none is handed to another app.
            return false
        }
    }

    fun hasToolbar() = true
}
