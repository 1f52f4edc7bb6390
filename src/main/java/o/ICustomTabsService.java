/*
 * Works out the MIME type of a data:, content: or file: URL and turns that URL into a Uri that can
 * be shared. invoke and getShareUri both start from the parsed uri. For a data: URL, the type is
 * read from the URL text, and the base64 payload is written to a file in a Downloads folder under
 * the cache. For content: and file: URLs, a type given to the constructor is kept, or one is
 * derived from an extension. The mimeType field is shared state: the constructor may preset it,
 * and parseDataUri replaces it. Any other scheme yields false or null.
 */
package o;

import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ICustomTabsService {
    private String url;
    private String fileName;
    private Boolean useCacheDir;
    private String mimeType;
    private Uri uri;

    private final ReactApplicationContext context;

    public ICustomTabsService(String url, String mimeType, String fileName, Boolean useCacheDir, ReactApplicationContext context) {
        this(url, fileName, useCacheDir, context);
        this.mimeType = mimeType;
    }

    public ICustomTabsService(String url, String fileName, Boolean useCacheDir, ReactApplicationContext context) {
        this.url = url;
        this.uri = Uri.parse(url);
        this.fileName = fileName;
        this.useCacheDir = useCacheDir;
        this.context = context;
    }

    private static String getMimeTypeFromUrl(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            return null;
        }
    }

    /**
     * Returns true only when one of the two checks recognises the scheme. The data: check runs
     * first, so a data: URL never reaches resolveMimeType.
     */
    public boolean invoke() {
        return parseDataUri() || resolveMimeType();
    }

    /**
     * Reads the type as the text between "data:" and the first ';'. For example,
     * "data:image/png;base64,AAAA" gives "image/png". If there is no ';', the whole rest of the
     * URL becomes the type.
     */
    private boolean parseDataUri() {
        if (uri.getScheme() != null && uri.getScheme().equals("data")) {
            StringBuilder sb = new StringBuilder();
            for (char c : uri.toString().substring(5).toCharArray()) {
                if (c == ';')
                    break;

                sb.append(c);
            }

            mimeType = sb.toString();
            return true;
        } else {
            return false;
        }
    }

    private boolean resolveMimeType() {
        if (uri.getScheme() != null && (uri.getScheme().equals("content") || uri.getScheme().equals("file"))) {
            // A type passed to the constructor wins over any lookup.
            if (mimeType != null) {
                return true;
            }

            mimeType = getMimeTypeFromUrl(uri.toString());
            if (mimeType == null) {
                // queryMimeType asks ICustomTabsCallback_Parcel.getFilePath for a path, and that
                // path's extension is then looked up. A null path makes the whole check return
                // false.
                String queriedMimeType = queryMimeType(uri);
                if (queriedMimeType == null) {
                    return false;
                }

                mimeType = getMimeTypeFromUrl(queriedMimeType);
            }

            if (mimeType == null) {
                mimeType = "*/*";
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Callers get the wildcard type while nothing has been resolved.
     */
    public String getMimeType() {
        return mimeType == null ? "*/*" : mimeType;
    }

    private String queryMimeType(Uri uri) {
        return ICustomTabsCallback_Parcel.getFilePath(context, uri, useCacheDir);
    }

    public Uri getShareUri() {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = mimeTypeMap.getExtensionFromMimeType(getMimeType());

        if (parseDataUri()) {
            // skip the "data:" prefix, the mime type and ";base64,"
            String data = uri.toString().substring(5 + 8 + mimeType.length());

            String name = fileName == null ? System.nanoTime() + "" : fileName;

            try {
                // When useCacheDir is true the app's internal cache is used; otherwise the
                // external cache directory is used.
                File dir = useCacheDir ? context.getCacheDir() : context.getExternalCacheDir();
                File downloadDir = new File(dir, Environment.DIRECTORY_DOWNLOADS);
                if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                    throw new IOException("mkdirs failed on " + downloadDir.getAbsolutePath());
                }

                File destination = new File(downloadDir, name + "." + extension);
                // Rejects names whose canonical path lands outside the Downloads folder, such as
                // names holding "../".
                if (!destination.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("invalid file name " + name);
                }

                OutputStream fop = new FileOutputStream(destination);
                try {
                    fop.write(Base64.decode(data, Base64.DEFAULT));

                    fop.flush();
                } finally {
                    fop.close();
                }

                return ICustomTabsCallback_Parcel.getUriForFile(context, destination);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resolveMimeType()) {
            // For content: and file: URLs, the path part of the URL is treated as a local file
            // path.
            Uri uri = Uri.parse(this.url);
            if (uri.getPath() == null) {
                return null;
            }

            return ICustomTabsCallback_Parcel.getUriForFile(context, new File(uri.getPath()));
        }

        return null;
    }
}
