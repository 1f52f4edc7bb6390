package o;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** The MIME type of a picked file (by its extension) or of a content Uri (as its provider tells it); null when unknown. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String getMimeType(File file) {
        return fromName(file.getName());
    }

    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null ? type : fromName(uri.getLastPathSegment());
    }

    private static String fromName(String name) {
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
