/*
 * Base type for API call results: subclasses supply the HTTP status code and headers, while the
 * response type is fixed at construction.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

public abstract class ApiInfrastructureResponse<T> {
    private final ResponseType responseType;

    public abstract Map<String, List<String>> getHeaders();

    public abstract int getStatusCode();

    public ApiInfrastructureResponse(ResponseType responseType) {
        this.responseType = responseType;
    }

    public final ResponseType getResponseType() {
        return this.responseType;
    }
}
