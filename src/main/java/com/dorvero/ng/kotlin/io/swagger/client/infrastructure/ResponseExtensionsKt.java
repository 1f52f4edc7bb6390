/*
 * Classifies an OkHttp response by its status code range: 100 to 199 is informational, 300 to 399
 * redirect, 400 to 499 client error, and 500 to 999 server error. No check here covers 2xx codes.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import okhttp3.Response;

public final class ResponseExtensionsKt {
    public static final boolean isClientError(Response response) {
        int code = response.code();
        return code >= 400 && code <= 499;
    }

    public static final boolean isInformational(Response response) {
        int code = response.code();
        return code >= 100 && code <= 199;
    }

    public static final boolean isRedirect(Response response) {
        int code = response.code();
        return code >= 300 && code <= 399;
    }

    public static final boolean isServerError(Response response) {
        int code = response.code();
        return code >= 500 && code <= 999;
    }
}
