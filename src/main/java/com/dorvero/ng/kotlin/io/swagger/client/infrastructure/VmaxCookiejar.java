/*
 * Connects OkHttp's cookie handling to a PersistentCookieStore built from the given Context.
 * Cookies set by responses are handed to the store, and the store's cookies for a URL are returned
 * for each outgoing request, so the jar itself keeps no cookies.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import android.content.Context;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class VmaxCookiejar implements CookieJar {
    private PersistentCookieStore cookieStore;

    public VmaxCookiejar(Context context) {
        this.cookieStore = new PersistentCookieStore(context);
    }

    @Override // okhttp3.CookieJar
    public List<Cookie> loadForRequest(HttpUrl url) {
        VmaxLogger.Companion.showDebugLog("VmaxCookieJar loadForRequest ::");
        PersistentCookieStore persistentCookieStore = this.cookieStore;
        // Whatever the store returns for this URL is what OkHttp attaches to the request.
        return persistentCookieStore.getCookies(url);
    }

    @Override // okhttp3.CookieJar
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        VmaxLogger.Companion.showDebugLog("VmaxCookieJar saveFromResponse :: " + cookies);
        PersistentCookieStore persistentCookieStore = this.cookieStore;
        persistentCookieStore.addCookies(url, cookies);
    }
}
