/*
 * Declares a decoder that turns an image response stream, its HTTP connection and the expected
 * content length into a DownloadedBitmap, possibly throwing IOException.
 */
package o;

import com.clevertap.android.sdk.network.DownloadedBitmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public interface BitmapDecoder {
    DownloadedBitmap decode(InputStream stream, HttpURLConnection connection, long contentLength) throws IOException;
}
