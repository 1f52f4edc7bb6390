package o;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.util.Locale;

/** What kind of document a picked file is: a picture (cropped before upload) or a PDF (uploaded as it is). */
public final class PickedFileTypes {
    private PickedFileTypes() {
    }

    /** A picture file. */
    public static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    /** A PDF file. */
    public static boolean isPdf(File file) {
        return file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    /** A picture, by the type the content's provider gives. */
    public static boolean isImage(Activity activity, Uri uri) {
        String type = activity.getContentResolver().getType(uri);
        return type != null && type.startsWith("image/");
    }

    /** A PDF, by the type the content's provider gives. */
    public static boolean isPdf(Activity activity, Uri uri) {
        return "application/pdf".equals(activity.getContentResolver().getType(uri));
    }
}
