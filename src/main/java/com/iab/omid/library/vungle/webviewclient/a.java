/*
 * Recognises and consumes omid-native URLs, passing the parsed Uri to j.b. It also wraps a
 * WebView's current client, only on API 26 or later and when c.a(g.b().a()).b() is true, so those
 * URLs get caught.
 */
package com.iab.omid.library.vungle.webviewclient;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.iab.omid.library.vungle.attestation.c;
import com.iab.omid.library.vungle.internal.g;
import com.iab.omid.library.vungle.internal.j;

public class a {

    public static boolean a(String str) {
        if (str == null || !str.startsWith("omid-native")) return false;
        try {
            Uri uri = Uri.parse(str);
            if (!"omid-native".equals(uri.getScheme())) {
                return false;
            }
            j.b(uri);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static void a(WebView webView) {
        // getWebViewClient exists only from API 26, hence the level check comes first.
        if (Build.VERSION.SDK_INT >= 26 && c.a(g.b().a()).b()) {
            webView.setWebViewClient(new b(webView.getWebViewClient()));
        }
    }
}
