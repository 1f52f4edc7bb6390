/*
 * WebViewClient decorator. It intercepts navigations whose URL a.a(String) accepts and consumes
 * them by returning true. Every other callback it overrides goes to the wrapped client with the
 * same arguments, and that client's result is returned. a.a(WebView) builds it around the view's
 * existing client, so the app's own handling stays in place while omid-native URLs never reach it.
 */
package com.iab.omid.library.vungle.webviewclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class b extends WebViewClient {

    /**
     * Client that the calls are forwarded to; it is used without a null check, so it must not be
     * null.
     */
    private final WebViewClient a_4;

    public b(WebViewClient webViewClient) {
        this.a_4 = webViewClient;
    }

    /**
     * Returning true stops the WebView from loading the URL and keeps it from the wrapped client.
     * For example, omid-native:x is consumed, while omid-nativex:x passes the prefix test but
     * fails the scheme test, so it falls through to the wrapped client.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (a.a(str)) {
            return true;
        }
        return this.a_4.shouldOverrideUrlLoading(webView, str);
    }

    /**
     * The request-based overload runs the same check on the request URL's string, so interception
     * works whichever overload the WebView calls.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (a.a(webResourceRequest.getUrl().toString())) {
            return true;
        }
        return this.a_4.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return this.a_4.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Resource interception stays with the wrapped client; a null from it lets the WebView load
     * the resource itself.
     */
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return this.a_4.shouldInterceptRequest(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return this.a_4.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        this.a_4.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        this.a_4.onScaleChanged(webView, oldScale, newScale);
    }

    /**
     * Threat handling is left to the wrapped client, which answers through the given response
     * object.
     */
    @Override // android.webkit.WebViewClient
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        this.a_4.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
    }

    /**
     * The boolean comes from the wrapped client and tells the WebView whether the app dealt with
     * the lost renderer.
     */
    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return this.a_4.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    /**
     * The handler is passed on unchanged, so the wrapped client decides whether to proceed or
     * cancel on an SSL error.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.a_4.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        this.a_4.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.a_4.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    /**
     * Credentials, like the certificate request below, are answered by the wrapped client through
     * the handler it receives.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        this.a_4.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.a_4.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        this.a_4.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        this.a_4.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.a_4.onPageStarted(webView, str, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        this.a_4.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public void onPageCommitVisible(WebView webView, String str) {
        this.a_4.onPageCommitVisible(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String str) {
        this.a_4.onLoadResource(webView, str);
    }

    /**
     * Both messages go to the wrapped client, which sends one of them to choose whether the form
     * is posted again.
     */
    @Override // android.webkit.WebViewClient
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        this.a_4.onFormResubmission(webView, dontResend, resend);
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        this.a_4.doUpdateVisitedHistory(webView, str, isReload);
    }
}
