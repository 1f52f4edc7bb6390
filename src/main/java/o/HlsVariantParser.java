/*
 * Downloads an HLS master playlist over HTTP and turns each line carrying a RESOLUTION attribute
 * into a width, height and bandwidth entry. The read loop keeps the last BANDWIDTH value seen and
 * attaches it to each resolution that follows. The two helpers cut one attribute value out of a
 * line.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HlsVariantParser {
    public static List<StreamVariant> parseStreamVariants(String m3u8Url) throws IOException {
        List<StreamVariant> variants = new ArrayList<StreamVariant>();

        // A null URL yields an empty list with no request. Network errors propagate as IOException
        // after the reader and connection are closed.
        if (m3u8Url == null) {
            return variants;
        }

        HttpURLConnection conn = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(m3u8Url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            int currentBandwidth = 0;

            while ((line = reader.readLine()) != null) {
                // Bandwidth is checked before resolution on the same line, so
                // BANDWIDTH=1280000,RESOLUTION=1280x720 yields 1280, 720, 1280000. The value is
                // never reset, so a resolution without its own BANDWIDTH reuses the last one.
                if (line.contains("BANDWIDTH=")) {
                    currentBandwidth = parseBandwidth(line);
                }
                if (line.contains("RESOLUTION=")) {
                    int[] res = parseResolution(line);
                    if (res != null) {
                        variants.add(new StreamVariant(res[0], res[1], currentBandwidth));
                    }
                }
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return variants;
    }

    /**
     * Takes the text after RESOLUTION= up to the next comma or line end and splits it on x or a
     * colon. A value that does not give two integers is logged and returns null, and the caller
     * skips it.
     */
    public static int[] parseResolution(String line) {
        try {
            String key = "RESOLUTION=";
            int start = line.indexOf(key) + key.length();
            int end = line.indexOf(",", start);
            if (end == -1) {
                end = line.length();
            }

            String resString = line.substring(start, end);
            String[] parts = resString.split("[:x]");
            int[] res = new int[2];
            res[0] = Integer.parseInt(parts[0]);
            res[1] = Integer.parseInt(parts[1]);
            return res;
        } catch (Exception e) {
            DebugLog.logException(e);
            return null;
        }
    }

    /**
     * Any parse failure, such as a non-numeric value or one beyond int range, gives 0 without
     * logging.
     */
    public static int parseBandwidth(String line) {
        try {
            String key = "BANDWIDTH=";
            int start = line.indexOf(key) + key.length();
            int end = line.indexOf(",", start);
            if (end == -1) {
                end = line.length();
            }

            String bandwidthString = line.substring(start, end);
            return Integer.parseInt(bandwidthString);
        } catch (Exception e) {
            return 0;
        }
    }

    public static class StreamVariant {
        public final int width;
        public final int height;
        public final int bandwidth;

        public StreamVariant(int width, int height, int bandwidth) {
            this.width = width;
            this.height = height;
            this.bandwidth = bandwidth;
        }
    }
}
