/*
 * Watches each request the WebView sends and, for a POST whose URL contains the value from the
 * authentication attempt's FloatingActionButtonContentKtFloatingActionButtonContent41111(), stops
 * the page load and runs the supplied script in the page.
 */
package o

import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.RNAppleAuthentication.SignInWithAppleService

internal class AppleSignInWebViewClient(
    private val authenticationAttempt: SignInWithAppleService.AuthenticationAttempt,
    private val script: String,
) : WebViewClient() {
    /**
     * Bound to the thread that builds this client, since shouldInterceptRequest runs off the UI
     * thread and the WebView calls must be posted back.
     */
    private var handler = Handler()

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        if (request?.method == "POST") {
            val url = request?.url.toString()

            if (url.contains(authenticationAttempt.FloatingActionButtonContentKtFloatingActionButtonContent41111())) {
                this.handler.post {
                    view?.stopLoading()
                    view?.loadUrl("javascript:" + this.script)
                }
            }
        }

        // Matching requests still go through: the default answer lets the WebView load them
        // normally.
        return super.shouldInterceptRequest(view, request)
    }
}
