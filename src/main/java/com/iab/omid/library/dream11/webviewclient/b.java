package com.iab.omid.library.dream11.webviewclient;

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

/**
 * Wraps the WebView's previous client. Only the two shouldOverrideUrlLoading overrides add
 * behaviour: they consume omid-native urls before the wrapped client sees them. Every other
 * override forwards unchanged, so the app's own handling stays in effect. A WebViewClient callback
 * not overridden here runs the base-class default instead of the wrapped client, so any newly
 * added callback must also forward to a_4.
 */
public class b extends WebViewClient {

  /**
   * The client that was set before wrapping. All forwarded calls go here, and being final it never
   * changes after construction.
   */
  private final WebViewClient a_4;

  public b(WebViewClient delegate) {
    this.a_4 = delegate;
  }
// region omid protocol

  /**
   * Give the host application a chance to take over the control when a new url is about to be
   * loaded in the current WebView.
   *
   * @param view the WebView that is initiating the callback.
   * @param url the url to be loaded.
   * @return true to indicate that the host application wants to override the default behavior,
   * false otherwise.
   * @deprecated use
   * {@link WebViewClient#shouldOverrideUrlLoading(WebView, WebResourceRequest)} instead.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Both overloads run the same check, so an omid-native url is consumed whichever one the
    // WebView calls and never reaches a_4. Returning true stops the WebView from loading it.
    if (a.a(url)) {
      return true;
    }

    // Any other url keeps the wrapped client's decision, including the WebViewClient default if
    // the wrapped client overrides nothing.
    return a_4.shouldOverrideUrlLoading(view, url);
  }

  /**
   * Give the host application a chance to take over the control when a new url is about to be
   * loaded in the current WebView. If WebViewClient is not provided, by default WebView
   * will ask Activity Manager to choose the proper handler for the url. If WebViewClient
   * is provided, return {@code true} means the host application handles the url, while
   * return {@code false} means the current WebView handles the url.
   * This method is not called for requests using the POST method, or for page
   * reloads.
   *
   * @param view the WebView that is initiating the callback.
   * @param request Object containing the details of the request.
   * @return {@code true} if the host application wants to leave the current WebView
   * and handle the url itself, otherwise return {@code false}.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // The Uri's string form goes through the same check as the string overload, so both paths
    // treat the same urls as omid-native.
    if (a.a(request.getUrl().toString())) {
      return true;
    }
    // The request variant of the delegate is called. A delegate that overrides only the deprecated
    // string method still receives the url through WebViewClient's default implementation, which
    // passes the url string on.
    return a_4.shouldOverrideUrlLoading(view, request);
  }
// endregion


// region Forwarded method


  /**
   * As the host application if the browser should resend data as the requested page was a result
   * of a POST. The default is to not resend the data.
   *
   * @param view The WebView that is requesting the resubmission.
   * @param dontResend A complete message to avoid resending the data.
   * @param resend A complete message to resend the data.
   */
  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    a_4.onFormResubmission(view, dontResend, resend);
  }

  /**
   * Notify the host application to update its visited links database.
   *
   * @param view The WebView that is initiating the callback.
   * @param url The url being visited.
   * @param isReload True if this url is being reloaded.
   */
  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    a_4.doUpdateVisitedHistory(view, url, isReload);
  }

  /**
   * Notify the host application that WebView will render the content of this page. Note that
   * if javascript is loading/rendering the content of the page, the WebView has to wait
   * for its DOM tree to be created (DOMContentLoaded event). At this stage onPageFinished
   * will only be called once loading all resources will be done. If you reached onPageCommitVisible
   * you will never get a onPageFinished call (e.g. if the webview changes page by executing
   * "location.replace()" with a timeout of zero).
   *
   * @param view The WebView that is initiating the callback.
   * @param url The url of the page.
   */
  @Override
  public void onPageCommitVisible(WebView view, String url) {
    a_4.onPageCommitVisible(view, url);
  }

  /**
   * Notify the host application that a request to automatically log in the user has been processed.
   * @param view The WebView requesting the login.
   * @param realm The account realm used to look up accounts.
   * @param account An optional account. If not null, the account should be checked against
   * accounts on the device. If it is a valid account, it should be used to log in the user.
   * @param args Authenticator specific arguments used to log in the user.
   */
  @Override
  public void onReceivedLoginRequest(
      WebView view, String realm, String account, String args) {
    a_4.onReceivedLoginRequest(view, realm, account, args);
  }

  /**
   * Notify the host application that an SSL error occurred while loading a
   * resource. The host application must call either handler.cancel() or handler.proceed().
   * Note that the decision may be retained for use in response to future SSL errors.
   * The default behavior is to cancel the load.
   *
   * @param view The WebView that is initiating the callback.
   * @param handler An SslErrorHandler object that will handle the user's response.
   * @param error The SSL error object.
   */
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // The wrapper makes no SSL decision of its own. Whether the load proceeds depends entirely on
    // the delegate's call on handler.
    a_4.onReceivedSslError(view, handler, error);
  }

  /**
   * Notify the host application to handle a SSL client certificate request. The
   * host application is responsible for showing the UI if desired and providing
   * the keys. There are three ways to respond: proceed(), cancel() or
   * ignore(). Webview stalls connection establishment until answer is received
   * (proceed() or cancel() is called). The default behavior is to cancel.
   *
   * @param view The WebView that is initiating the callback.
   * @param request The ClientCertRequest object.
   */
  @Override
  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    // The connection stays stalled until the delegate answers request.
    a_4.onReceivedClientCertRequest(view, request);
  }

  @Override
  public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    a_4.onUnhandledKeyEvent(view, event);
  }

  /**
   * The delegate's return value decides whether the WebView handles the key itself. The wrapper
   * adds no key handling.
   */
  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    return a_4.shouldOverrideKeyEvent(view, event);
  }

  /**
   * Notify the host application that a SafeBrowsing hit has occurred. This
   * request may be asynchronous and processed after completion of {@link
   * WebViewClient#onPageFinished}.
   *
   * @param view The WebView that hit the malicious resource.
   * @param request the resource that triggered the SafeBrowsing hit.
   * @param threatType The reason this resource was flagged as malicious.
   * @param callback Controls how to proceed, must be called.
   */
  @Override
  public void onSafeBrowsingHit(
      WebView view,
      WebResourceRequest request,
      int threatType,
      SafeBrowsingResponse callback) {
    // callback is handed on untouched, and only the delegate answers it.
    a_4.onSafeBrowsingHit(view, request, threatType, callback);
  }

  /**
   * A client should notify the host application if the client object's render
   * process has gone away. Detail parameter provides more context on why this WebView's render
   * process is gone. If a client doesn't implement this method WebView will default
   * apps that use WebView to terminate the client app if its render process is gone.
   * Terminating the client app in itself doesn't correct the WebView state.
   * The app is responsible for cleaning up the associated WebView instance, if any,
   * and restore the app to clean state. See the {@link RenderProcessGoneDetail#didCrash} documentation
   * for the implications of crash versus other kinds of OOM kill. Note that multiple WebView
   * instances could be affected as the multiple WebViews may be sharing the same Renderer for
   * memory efficiency.
   * WebView instances without a set WebViewClient will not call this callback and will result in
   * app termination if WebView's Renderer is killed for any reason and this callback will not be
   * called.
   *
   * @param view The WebView object.
   * @param detail the reason why it exited.
   */
  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    // The delegate's return value is passed back as is. Returning false lets the system end the
    // app, so this must not become a constant.
    return a_4.onRenderProcessGone(view, detail);
  }

  /**
   * Notify the host application of a resource request and allow the
   * application to return the data.  If the return value is null, the WebView
   * will continue to load the resource as usual.  Otherwise, the return
   * response and data will be used.  NOTE: This method is called on a thread
   * other than the UI thread so clients should exercise caution
   * when accessing private data.
   *
   * @param view The {@link WebView} that is requesting the resource.
   * @param url The raw url of the resource.
   * @return A {@link WebResourceResponse} containing the response information or null if the
   * WebView should load the resource itself.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // Resource requests are not checked for omid-native urls; only navigations through
    // shouldOverrideUrlLoading are.
    return a_4.shouldInterceptRequest(view, url);
  }

  /**
   * Runs off the UI thread like the string variant, so the delegate is called from that thread
   * too.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    return a_4.shouldInterceptRequest(view, request);
  }

  /**
   * Notify the host application of a change in the scale of the WebView.
   *
   * @param view The WebView that is initiating the callback.
   * @param oldScale The old scale factor
   * @param newScale The new scale factor
   */
  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    a_4.onScaleChanged(view, oldScale, newScale);
  }

  /**
   * Notify the host application that a web page has started loading. This method
   * is called once for each main frame load so a page with iframes or framesets will call
   * onPageStarted one time for the main frame. This also means that onPageStarted will
   * not be called when the contents of an embedded frame changes, i.e. clicking a link
   * whose target is an iframe.
   *
   * @param view The WebView that is initiating the callback.
   * @param url The url to be loaded.
   * @param favicon The favicon for this page if it already exists in the
   * database.
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // Page lifecycle callbacks are forwarded unchanged, so the delegate sees the same sequence it
    // would see without the wrapper.
    a_4.onPageStarted(view, url, favicon);
  }

  /**
   * Report an error to the host application. These errors are unrecoverable,
   * i.e. the main resource is unavailable. The errorCode parameter
   * corresponds to one of the ERROR_* constants.
   *
   * @param view The WebView that is initiating the callback.
   * @param errorCode The error code corresponding to an ERROR_* value.
   * @param description A String describing the error.
   * @param failingUrl The url that failed to load.
   * @deprecated use {@link WebViewClient#onReceivedError(WebView, WebResourceRequest, WebResourceError)} instead.
   */
  @Override
  public void onReceivedError(
      WebView view, int errorCode, String description, String failingUrl) {
    a_4.onReceivedError(view, errorCode, description, failingUrl);
  }

  /**
   * Notify the host application that a page has finished loading. This method
   * is called only for main frame. When onPageFinished() is called, the
   * rendering picture may not be updated yet.
   *
   * @param view The WebView that is initiating the callback.
   * @param url The url of the page.
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    a_4.onPageFinished(view, url);
  }

  /**
   * Report web resource loading error to the host application. These errors usually indicate
   * inability to connect to the server. Note that unlike the deprecated version of the callback,
   * the new version will be called for any resource (iframe, image, etc), rather than just for the
   * main page. Thus, it is recommended to perform minimum required work in this callback.
   *
   * @param view The WebView that is initiating the callback.
   * @param request The originating request.
   * @param error Information about the error.
   */
  @Override
  public void onReceivedError(WebView view, WebResourceRequest request,
      WebResourceError error) {
    a_4.onReceivedError(view, request, error);
  }

  /**
   * Notify the host application to handle an authentication request. The default
   * behavior is to cancel the request.
   *
   * @param view The WebView that is initiating the callback.
   * @param handler The HttpAuthHandler that will manage the authentication
   *                request.
   * @param host The host to which the credentials apply.
   * @param realm The realm to which the credentials apply.
   */
  @Override
  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
      String realm) {
    a_4.onReceivedHttpAuthRequest(view, handler, host, realm);
  }

  /**
   * Notify the host application that an HTTP error has been received from the server while
   * loading a resource. HTTP errors have status codes >= 400. This callback will be called
   * for any resource (iframe, image, etc.), not just for the main page. Thus, it is recommended to
   * perform minimum required work in this callback. Note that the content of the response is not
   * provided with this callback.
   *
   * @param view The WebView that is initiating the callback.
   * @param request The originating request.
   * @param errorResponse Information about the error occured.
   */
  @Override
  public void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    a_4.onReceivedHttpError(view, request, errorResponse);
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    a_4.onLoadResource(view, url);
  }
  // endregion
}
