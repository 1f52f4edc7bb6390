/*
 * Maps a file extension to a MIME type. heif and heic are answered from a fixed table, and every
 * other extension goes to the platform MimeTypeMap, which returns null for extensions it does not
 * know.
 */
package app;

import android.webkit.MimeTypeMap;

import com.facebook.common.internal.ImmutableMap;

import java.util.Map;

public class MimeTypes {
    private static final Map<String, String> extensionToMime = ImmutableMap.of("heif", "image/heif", "heic", "image/heic");
    private static final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

    static {
        // The reverse mapping is built but not kept.
        ImmutableMap.of("image/heif", "heif", "image/heic", "heic");
    }

    public static String getMimeType(String extension) {
        // The table lookup is case-sensitive, so HEIC misses it and falls through to MimeTypeMap.
        String mimeType = extensionToMime.get(extension);
        if (mimeType != null) {
            return mimeType;
        }
        return mimeTypeMap.getMimeTypeFromExtension(extension);
    }
}
