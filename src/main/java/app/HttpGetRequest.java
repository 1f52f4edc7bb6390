/*
 * Sends one HTTPS GET. execute first runs RequestPreconditions.check, appends the URL-encoded
 * parameters to the base URL, and opens the connection with 10-second connect and read timeouts
 * plus any headers added through addHeader. It then reads the whole body as UTF-8 and returns it
 * with the status code in an HttpResult. Headers build up in one mutable map that every execute
 * call on the instance uses. The stream and connection are closed in finally whether or not
 * reading succeeds.
 */
package app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String baseUrl;
    private final Map<String, String> headers;
    private final Map<String, String> params;

    public HttpGetRequest(String baseUrl, Map<String, String> params) {
        this.baseUrl = baseUrl;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    public HttpResult execute() throws IOException {
        RequestPreconditions.check();
        HttpsURLConnection connection = null;
        InputStream in = null;
        int responseCode;
        String responseString = null;
        try {
            String url = buildUrl(this.baseUrl, this.params);
            DebugLogger.getInstance().log("GET Request URL: " + url);
            // The cast requires an https URL; a plain http URL opens a connection of another class
            // and the cast throws ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            // The status code is read before the body. For codes of 400 and above, the following
            // getInputStream call throws IOException, so such responses never reach HttpResult.
            responseCode = connection.getResponseCode();
            in = connection.getInputStream();
            if (in != null) {
                responseString = readStream(in);
            }
        } finally {
            if (in != null) {
                in.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new HttpResult(responseCode, responseString);
    }

    /**
     * Empty params leave the base untouched. Example with query a=1: /api gives /api?a=1, /api?q=2
     * gives /api?q=2&a=1, and /api?q=2& gives /api?q=2&a=1 without doubling the ampersand.
     */
    private static String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQuery(params);
        if (queryString.isEmpty()) {
            return baseUrl;
        }
        if (!baseUrl.contains("?")) {
            return baseUrl + "?" + queryString;
        }
        if (!baseUrl.endsWith("&")) {
            queryString = "&" + queryString;
        }
        return baseUrl + queryString;
    }

    /**
     * Keys are appended as given, and only values are URL-encoded as UTF-8 (spaces become +). A
     * null value becomes empty, so {k=null} gives k=. Pairs follow the map's iteration order, so a
     * HashMap gives no fixed order.
     */
    private static String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = iterator.next();
        query.append(entry.getKey());
        query.append("=");
        String encodedValue;
        if (entry.getValue() != null) {
            encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
        } else {
            encodedValue = "";
        }
        query.append(encodedValue);
        while (iterator.hasNext()) {
            entry = iterator.next();
            query.append("&");
            query.append(entry.getKey());
            query.append("=");
            if (entry.getValue() != null) {
                encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
            } else {
                encodedValue = "";
            }
            query.append(encodedValue);
        }
        return query.toString();
    }

    private static String readStream(InputStream inputStream) throws IOException {
        // The body is always decoded as UTF-8, whatever charset the server declares. It is read
        // 8192 chars at a time until read returns -1.
        BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] readBuffer = new char[8192];
        StringBuilder out = new StringBuilder();
        while (true) {
            int read = buffer.read(readBuffer);
            if (read == -1) {
                return out.toString();
            }
            out.append(readBuffer, 0, read);
        }
    }
}
