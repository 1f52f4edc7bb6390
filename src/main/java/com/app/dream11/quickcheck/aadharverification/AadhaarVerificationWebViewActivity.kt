/*
 * Shows the verification page in a web view. onCreate sets up the layout, toolbar and web
 * settings, and handleFlowState then supplies the URL and starts loading it. Every navigation
 * request is passed to the presenter, which decides whether the flow is done; if it is, the
 * activity finishes with a true result. On Android O and newer, a lost renderer finishes the
 * activity with false. A finished page load hides the progress bar.
 */
package com.app.dream11.quickcheck.aadharverification

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import common.VerifyAadhaarPresenter

/*
* AadhaarVerificationWebViewActivity wraps the verification url in a webview and closes the activity passing a result when the flow completes or the webview renderer crashes
* */
class AadhaarVerificationWebViewActivity : BaseActivity() {

  /**
   * Built on first access by the provider, so the factory is not queried until the first
   * navigation is checked.
   */
  private val presenter: VerifyAadhaarPresenter by lazy(AadhaarPresenterProvider)
  private lateinit var webView: WebView
  /**
   * Stays empty until a VERIFY_AADHAAR_WEBVIEW flow state arrives.
   */
  private var verificationUrl: String = ""
  private lateinit var progressBar: ProgressBar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_verify_aadhar)

    webView = findViewById(R.id.webView)
    progressBar = findViewById(R.id.pBar)

    setToolbar()
    setBlacktoolbar()
    setTitle("Verify Address")

    // The client must be in place before loadUrl, which only happens later in handleFlowState, or
    // completion URLs would not be seen.
    webView.webViewClient = AadhaarWebViewClient()

    val webSettings: WebSettings = webView.getSettings()
    webSettings.setJavaScriptEnabled(true)
    webSettings.setMediaPlaybackRequiresUserGesture(false)
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
    webSettings.setPluginState(WebSettings.PluginState.ON)
    webSettings.setDomStorageEnabled(true)
    webSettings.setAllowFileAccess(true)
  }

  override fun handleFlowState(flowState: FlowState?): Boolean {
    when (flowState?.flowState) {
      FlowStates.VERIFY_AADHAAR_WEBVIEW -> {
        verificationUrl = flowState.getString("KEY_VERIFICATION_URL")
        // A missing or whitespace-only URL is a caller error and crashes instead of loading a
        // blank page.
        if (verificationUrl.isBlank()) throw IllegalStateException("please pass URL in flow state")
        webView.loadUrl(verificationUrl)
        return true
      }
      else -> return super.handleFlowState(flowState)
    }
  }

  inner class AadhaarWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      request?.let {
        if (presenter.isVerificationComplete(it.url.toString())) {
          setResultAndFinish(FlowStateResult(true))
        }
      }
      // Returning false lets the web view load the URL itself, even when the activity is already
      // finishing.
      return false
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
      // This callback and its detail exist only from API 26; otherwise false is returned.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (detail != null) {
          // The web view is detached from its container before destroy, so the layout no longer
          // holds a destroyed view.
          val layout: ViewGroup = findViewById(R.id.rlContainer)
          layout.removeView(view)
          view?.destroy()
          setResultAndFinish(FlowStateResult(false))
          // Returning true marks the renderer loss as handled so the app process is not killed.
          return true
        }
      }
      return false
    }

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      progressBar.visibility = View.GONE
    }
  }
}
