/*
 * Wraps an OkHttp ResponseBody so that reading it emits progress events to React Native
 * JavaScript. contentType and contentLength pass straight through, while source wraps the body's
 * source in ProgressSource, which counts bytes read. After each read, the task's progress config
 * decides whether the current fraction warrants a ReactNativeBlobUtilProgress event.
 */
package o;

import com.ReactNativeBlobUtil.ReactNativeBlobUtilProgressConfig;
import com.ReactNativeBlobUtil.ReactNativeBlobUtilReq;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public class ProgressResponseBody extends ResponseBody {
    ReactApplicationContext context;
    String taskId;
    ResponseBody responseBody;
    boolean reportProgress;

    public ProgressResponseBody(ReactApplicationContext reactApplicationContext, String taskId, ResponseBody reponseBody, boolean reportProgress) {
        this.context = reactApplicationContext;
        this.taskId = taskId;
        this.responseBody = reponseBody;
        this.reportProgress = reportProgress;
    }

    public okhttp3.MediaType contentType() {
        return this.responseBody.contentType();
    }

    public long contentLength() {
        return responseBody.contentLength();
    }
    public BufferedSource source() {
        // Each call builds a new ProgressSource whose bytesRead starts at zero.
        return Okio.buffer(new ProgressSource(this.responseBody.source()));
    }

    class ProgressSource implements Source {
        BufferedSource source;
        long bytesRead = 0;
        ProgressSource(BufferedSource source) {
            this.source = source;
        }

        @Override
        public long read(Buffer sink, long n) throws IOException {
            long read = this.source.read(sink, n);
            // read returns -1 at end of stream; clamping that to zero keeps the running count from
            // dropping.
            bytesRead += read > 0 ? read : 0;
            ReactNativeBlobUtilProgressConfig config = ReactNativeBlobUtilReq.create(taskId);
            long contentLength = contentLength();
            // A zero length skips the check, which avoids dividing by zero; for example, 512 of
            // 2048 bytes read passes 0.25 to config.invoke.
            if (config != null && contentLength != 0 && config.invoke((float) bytesRead / contentLength())) {
                WritableMap args = Arguments.createMap();
                args.putString("taskId", taskId);
                args.putString("written", String.valueOf(bytesRead));
                args.putString("total", String.valueOf(contentLength()));
                if (reportProgress) {
                    // Decodes the sink's whole buffered content with the platform default charset
                    // and removes it from the sink to send as the chunk.
                    args.putString("chunk", sink.readString(Charset.defaultCharset()));
                }
                else {
                    args.putString("chunk", "");
                }
                context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("ReactNativeBlobUtilProgress", args);
            }
            // Returns the wrapped source's own count, including -1 at end of stream.
            return read;
        }

        @Override
        public Timeout timeout() {
            return null;
        }

        @Override
        public void close() throws IOException {
            this.source.close();
        }
    }
}
