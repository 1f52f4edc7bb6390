/*
 * Weak WebView reference that doesn't keep the WebView from garbage collection.
 */
package com.iab.omid.library.dream11.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class b extends WeakReference<WebView> {

    public b(WebView referent) {
        super(referent);
    }
}
