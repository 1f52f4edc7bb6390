/*
 * Download listener for an RNCWebView. It passes each download start to
 * DownloadHandler.handleDownload with the web view, the handler, and the URL, user agent, content
 * disposition and MIME type. The content length is not passed on.
 */
package app;

import android.webkit.DownloadListener;

import com.reactnativecommunity.webview.RNCWebView;

public final class WebViewDownloadListener implements DownloadListener {
    public final RNCWebView webView;
    public final DownloadHandler handler;

    public WebViewDownloadListener(RNCWebView webView, DownloadHandler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadHandler.handleDownload(this.webView, this.handler, url, userAgent, contentDisposition, mimetype);
    }
}
