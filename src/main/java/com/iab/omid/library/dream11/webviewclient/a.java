package com.iab.omid.library.dream11.webviewclient;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.iab.omid.library.dream11.attestation.c;
import com.iab.omid.library.dream11.internal.g;
import com.iab.omid.library.dream11.internal.j;

@SuppressWarnings("ALL")
public class a {

  /**
   * Wraps the current client of the WebView so that omid-native urls are intercepted.
   */
  public static void a(WebView webView) {
    // getWebViewClient exists only from API 26, so on older devices the client stays unwrapped and
    // omid-native urls are not intercepted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (c.a(g.b().a()).b()) {
        webView.setWebViewClient(new b(webView.getWebViewClient()));
      }
    }
  }

  /**
   * Handles a url with the omid-native scheme; returns true if it was consumed.
   */
  public static boolean a(String url) {
    if (url != null) {
      // Cheap prefix filter. The scheme check below requires exactly omid-native, which a url such
      // as omid-nativex:... fails.
      if (url.startsWith("omid-native")) {
        try {
          Uri uri = Uri.parse(url);
          if ("omid-native".equals(uri.getScheme())) {
            j.b(uri);
            return true;
          }
        } catch (Exception ignored) {
        }
      }
    }
    // Null, other schemes and any exception all end here, so the wrapped client handles the url.
    return false;
  }
}
