/*
 * Builds a new HttpGetRequest from a base URL and parameter map on each call.
 */
package app;

import java.util.Map;

public class HttpGetRequestFactory {
    public HttpGetRequest create(String baseUrl, Map<String, String> params) {
        return new HttpGetRequest(baseUrl, params);
    }
}
