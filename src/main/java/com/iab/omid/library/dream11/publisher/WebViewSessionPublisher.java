/*
 * Wraps a supplied WebView: a non-null one goes to a helper and gets JavaScript enabled if it was
 * off; null or not, it is then passed to a().
 */
package com.iab.omid.library.dream11.publisher;

import android.webkit.WebView;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

    public WebViewSessionPublisher(String namespace, WebView webView) {
        super(namespace);

        if (webView != null) {
            com.iab.omid.library.dream11.webviewclient.a.a(webView);
        }

        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        a(webView);
    }
}
