/*
 * Compresses outgoing OkHttp request bodies with gzip. intercept passes through unchanged any
 * request that has no body or already carries a content-encoding header. For other requests it
 * adds content-encoding: gzip and swaps in the compressed body, keeping the method.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class GzipRequestInterceptor implements Interceptor {
    public static RequestBody gzip(final RequestBody body) throws IOException {
        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        gZIPOutputStream.write(buffer.readByteArray());
        // Closing finishes the gzip stream and writes its trailer, so the byte array read next is
        // complete.
        gZIPOutputStream.close();
        // The compressed body is labelled as UTF-8 JSON whatever the original body's media type
        // was.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), byteArrayOutputStream.toByteArray());
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return (request.body() == null || request.header("content-encoding") != null) ? chain.proceed(request) : chain.proceed(request.newBuilder().header("content-encoding", "gzip").method(request.method(), gzip(request.body())).build());
    }
}
