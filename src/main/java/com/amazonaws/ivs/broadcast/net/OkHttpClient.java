/*
 * Sends the library's Request objects through one shared OkHttp client and reports results to a
 * ResponseCallback. execute copies the request's body, method and headers into an OkHttp request
 * and enqueues it. The enqueued callback turns the OkHttp response into a Response with
 * comma-joined headers. The body is read later by an InputStreamConsumer on OkHttp's dispatcher
 * executor. Automatic redirects are off, so handleRedirect reissues 301/302/307 responses, and 403
 * responses whose prior response is such a redirect, to the resolved Location. Each callback
 * checks cancellation under the request's lock, so a cancelled request gets no result.
 */
package com.amazonaws.ivs.broadcast.net;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

class OkHttpClient implements HttpClient {
    /**
     * Holder is initialized by the JVM on first access, so createClient runs once and every
     * instance shares the resulting client.
     */
    private static okhttp3.OkHttpClient client() {
        return Holder.client;
    }

    static class Holder {
        static final okhttp3.OkHttpClient client = createClient();

        private Holder() {}

        private static okhttp3.OkHttpClient createClient() {
            // Connect, read and write timeouts are 10 seconds each, and only HTTP/1.1 is offered.
            // Redirects are left to handleRedirect.
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .followRedirects(false);

            // If JavaNetCookieJar cannot be loaded or any reflective step throws, the exception is
            // swallowed and the client is built without the cookie bridge.
            try {
                // bridge the default CookieManager into OkHttp through reflection
                CookieHandler ch = CookieHandler.getDefault();
                // Only a CookieManager default is bridged; a null or other kind of handler skips
                // the bridge.
                if (ch instanceof CookieManager) {
                    Class jncjClass = Class.forName("okhttp3.JavaNetCookieJar");
                    Object jncj = jncjClass.getConstructor(CookieHandler.class).newInstance(ch);
                    Class cjClass = Class.forName("okhttp3.CookieJar");
                    Method cjMethod = builder.getClass().getMethod("cookieJar", cjClass);
                    cjMethod.invoke(builder, jncj);
                }
            } catch (Exception e) {}

            return builder.build();
        }
    }

    class OkHttpResponseCallback implements Callback {
        private final Request request;
        private final ResponseCallback callback;

        OkHttpResponseCallback(Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            e.printStackTrace();
            // isCancelled is checked while holding request.lock(), so the check and onError happen
            // together and a cancelled request never sees the error.
            synchronized (request.lock()) {
                if(!request.isCancelled())
                    callback.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response okResponse) {
            synchronized (request.lock()) {
                // Closing the unwanted response frees its connection.
                if(request.isCancelled()) {
                    okResponse.close();
                    return;
                }

                Response response = new Response(okResponse.code(), okResponse.request().url().toString());
                // A header with several values becomes one comma-joined value, e.g. values "a" and
                // "b" give "a,b"; headers with no values are skipped.
                for (Map.Entry<String, List<String>> entry : okResponse.headers().toMultimap().entrySet()) {
                    List<String> value = entry.getValue();
                    if (!value.isEmpty())
                        response.setHeader(entry.getKey(), String.join(",", value));
                }
                // The body stream is only opened when the consumer asks for it; the code argument
                // is not used.
                InputStreamConsumer.Provider provider = new InputStreamConsumer.Provider() {
                    @Override
                    public InputStream getInputStream(int code) throws IOException {
                        ResponseBody body = okResponse.body();
                        if(body == null)
                            throw new IOException("No body");

                        return body.byteStream();
                    }
                };

                // When a redirect is reissued, this response is closed and the same callback moves
                // to the new call, so the caller only sees the final response.
                if (handleRedirect(request, okResponse, callback)) {
                    okResponse.close();
                    return;
                }

                // The body is consumed on OkHttp's dispatcher executor, not on the callback
                // thread.
                response.setConsumer(client().dispatcher().executorService(), new InputStreamConsumer(request, provider));
                callback.onResponse(response);
            }
        }
    }

    private boolean handleRedirect(Request request, okhttp3.Response response, ResponseCallback callback) {
        // Picks the response to inspect. A 301/302/307 is used as is, and a 403 is replaced by its
        // priorResponse. Any other code gives null, e.g. a 200 returns false at once.
        response = isHttpRedirectCode(response.code()) ? response : (response.code() == 403) ? response.priorResponse() : null;
        if (response != null && isHttpRedirectCode(response.code())) {
            String location = response.header("Location");
            // A redirect without Location is handled as an ordinary response.
            if (location == null) return false;
            okhttp3.Request newRequest = response.request().newBuilder()
                    .url(response.request().url().resolve(location))
                    .build();
            this.execute(request, newRequest, callback);
            return true;
        }
        return false;
    }

    private void execute(final Request request, okhttp3.Request okhttp3Request, ResponseCallback callback) {
        Call call = client().newCall(okhttp3Request);
        // The cancellable is replaced on every hop, so cancelling the Request cancels whichever
        // call is in flight.
        request.setCancellable(() -> call.cancel());
        call.enqueue(new OkHttpResponseCallback(request, callback));
    }

    private static boolean isHttpRedirectCode(int code) {
        return code == 301 || code == 302 || code == 307;
    }

    @Override
    public void execute(Request request, ResponseCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        // The bytes from position to limit are copied out, which leaves the caller's buffer with
        // nothing remaining.
        ByteBuffer content = request.getContent();
        RequestBody body = null;
        if (content != null) {
            content = request.getContent();
            byte[] bytes = new byte[content.remaining()];
            content.get(bytes);
            body = RequestBody.create(null, bytes);
        } else if(request.getMethod() == Request.Method.POST) {
            // OkHttp rejects a POST with a null body, so an empty one is supplied.
            body = RequestBody.create(null, new byte[0]);
        }

        builder.url(request.getUrl());
        // Locale.ROOT keeps the upper-casing of the method name independent of the device locale.
        builder.method(request.getMethod().toString().toUpperCase(Locale.ROOT), body);

        // addHeader appends, so duplicate names are kept rather than replaced.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet())
            builder.addHeader(entry.getKey(), entry.getValue());

        execute(request, builder.build(), callback);
    }

    /**
     * There is nothing to free per instance; the OkHttp client is static and shared by every
     * instance.
     */
    @Override
    public void release() {
    }
}
