/*
 * Supplies the library's Android-specific pieces: bundled raw text resources read by name, the
 * HTTP client, network link info and loading of the native broadcastcore library. readResource
 * maps a fixed set of es2_ and es3_ names to raw resource IDs and returns the file as text. It
 * returns null for an unknown name, for an empty resource and for any exception.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import com.amazonaws.ivs.broadcast.net.HttpClient;
import com.amazonaws.ivs.broadcast.net.HttpClientFactory;
import com.amazonaws.ivs.broadcast.net.NetworkLinkInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

class Platform {
    public static final String LIBRARY_NAME = "broadcastcore";

    static String readResource(Context context, String res) {
        try {
            int resID;
            // Each name maps to the R.raw field of the same name. A new resource needs its own
            // case here, because any name not listed is logged and returns null.
            switch (res) {
                case "es2_base":
                    resID = R.raw.es2_base;
                    break;
                case "es2_bgra_bgra":
                    resID = R.raw.es2_bgra_bgra;
                    break;
                case "es2_bgra_nv12":
                    resID = R.raw.es2_bgra_nv12;
                    break;
                case "es2_nv12_nv12":
                    resID = R.raw.es2_nv12_nv12;
                    break;
                case "es2_nv12_bgra":
                    resID = R.raw.es2_nv12_bgra;
                    break;
                case "es2_rgba_bgra":
                    resID = R.raw.es2_rgba_bgra;
                    break;
                case "es2_y420p_bgra":
                    resID = R.raw.es2_y420p_bgra;
                    break;
                case "es2_imc4_bgra":
                    resID = R.raw.es2_imc4_bgra;
                    break;
                case "es2_y420p_nv12":
                    resID = R.raw.es2_y420p_nv12;
                    break;
                case "es3_base":
                    resID = R.raw.es3_base;
                    break;
                case "es3_bgra_bgra":
                    resID = R.raw.es3_bgra_bgra;
                    break;
                case "es3_bgra_nv12":
                    resID = R.raw.es3_bgra_nv12;
                    break;
                case "es3_nv12_nv12":
                    resID = R.raw.es3_nv12_nv12;
                    break;
                case "es3_nv12_bgra":
                    resID = R.raw.es3_nv12_bgra;
                    break;
                case "es3_rgba_bgra":
                    resID = R.raw.es3_rgba_bgra;
                    break;
                case "es3_y420p_bgra":
                    resID = R.raw.es3_y420p_bgra;
                    break;
                case "es3_imc4_bgra":
                    resID = R.raw.es3_imc4_bgra;
                    break;
                case "es3_y420p_nv12":
                    resID = R.raw.es3_y420p_nv12;
                    break;
                default:
                    Logging.e("Read resource error, no resource lookup, name=" + res);
                    return null;
            }

            InputStream inputStream = context.getResources().openRawResource(resID);

            // A stream that reports zero bytes available is treated as empty and yields null, not
            // an empty string.
            if (inputStream.available() > 0) {
                StringBuilder builder = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, Charset.defaultCharset()))) {
                    String line;

                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so each line gets \n back, including
                        // the last one, and CRLF in the file becomes LF.
                        builder.append(line).append("\n");
                    }
                }

                return builder.toString();
            }
        } catch (Exception ex) {
            Logging.e("Read resource exception, name=" + res + " : " + ex);
        }

        return null;
    }

    static HttpClient createHttpClient(Context context) {
        return HttpClientFactory.create(context);
    }

    static NetworkLinkInfo createNetworkLinkInfo(Context context) {
        return new NetworkLinkInfo(context);
    }

    static void loadBroadcastLibrary() {
        try {
            // An UnsatisfiedLinkError is logged and not rethrown, so startup continues with the
            // native methods unlinked.
            System.loadLibrary(LIBRARY_NAME);
            Logging.d("Found library " + LIBRARY_NAME);
        } catch (UnsatisfiedLinkError e) {
            Logging.e("Failed to load " + LIBRARY_NAME, e);
        }
    }
}
