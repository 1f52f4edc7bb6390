/*
 * Adds User-Agent, X-Requested-With and Referer headers to every request passing through the
 * OkHttp chain, then forwards the rebuilt request.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.utilities.Utility;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class VmaxRequestHeaderInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builderNewBuilder = chain.request().newBuilder();
        // Both values come from the application context of the VmaxManager instance, which must
        // exist before any request runs.
        String userAgent = Utility.getUserAgent(VmaxManager.Companion.getInstance().getApplicationContext());
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        builderNewBuilder.addHeader("User-Agent", userAgent);
        builderNewBuilder.addHeader("X-Requested-With", VmaxManager.Companion.getInstance().getApplicationContext().getPackageName());
        builderNewBuilder.addHeader("Referer", "sdk.adserver.example");
        return chain.proceed(builderNewBuilder.build());
    }
}
