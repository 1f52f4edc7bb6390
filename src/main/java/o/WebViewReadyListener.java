/*
 * Single-method callback that receives a WebView, so it can be a lambda target.
 */
package o;

import android.webkit.WebView;

public interface WebViewReadyListener {

  void onWebViewReady(WebView webView);
}
