/*
 * Asks for storage read access, shrinks pictures and sends a file's bytes by HTTP PUT to a given
 * URL. When the user must answer, the answer goes to the static pendingStorage subject. Nothing in
 * this class completes that subject, so the returned Single emits only once something completes
 * pendingStorage. Android refuses network work on the main thread, so uploads must run on a
 * background thread.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * The document upload's helper: the storage permission (asked of the screen in front, answered through
 * PermissionResultHandler), a picture's compression, and the upload of a file's bytes to the address that
 * the server gave for it.
 */
public class DocumentUploadHelper {
    /**
     * Request code that tells this storage request's result apart from other permission results.
     */
    static final int STORAGE_REQUEST = 7301;
    /**
     * Holds the answer to the latest storage request. Each new request replaces it, so an earlier
     * caller's Single can no longer be reached through this field.
     */
    static SingleSubject<PermissionEnum> pendingStorage;

    private final Context context;

    public DocumentUploadHelper(Context context) {
        // Only the application context is kept; the screen for a permission request is found at
        // call time.
        this.context = context.getApplicationContext();
    }

    public Single<PermissionEnum> requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return Single.just(PermissionEnum.SUCCESS);
        }
        Activity activity = DreamApplication.getInstance().getCurrentActivity();
        // With no screen in front the permission cannot be asked, so the answer is DENIED at once.
        if (activity == null) {
            return Single.just(PermissionEnum.DENIED);
        }
        pendingStorage = SingleSubject.create();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        return pendingStorage;
    }

    public boolean isCompressionSupported() {
        return true;
    }

    /** The picture re-encoded as a JPEG (quality 80) beside it in the cache. */
    public Single<File> compressPicture(File picture) {
        return Single.fromCallable(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
            // A file that does not decode as a picture is returned unchanged and uncompressed.
            if (bitmap == null) return picture;
            // The output name depends only on the input name, so compressing the same picture
            // again overwrites the earlier result.
            File out = new File(context.getCacheDir(), "compressed_" + picture.getName());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out;
        });
    }

    public Boolean uploadFile(File file, String url) throws IOException {
        try (InputStream in = new java.io.FileInputStream(file)) {
            return put(in, url);
        }
    }

    public Boolean uploadFileViaUri(Uri uri, String url) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider that returns no stream gives false, and no request is sent.
            return in != null && put(in, url);
        }
    }

    private boolean put(InputStream in, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            // Any 2xx status counts as success: 200 or 204 gives true, while 302 or 403 gives
            // false. A connection failure throws IOException instead.
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } finally {
            // The connection is released even when writing the body or reading the status throws.
            connection.disconnect();
        }
    }

    public ErrorModel mapError(Throwable throwable) {
        return ErrorPresenter.getInstance().errorModelOf(throwable);
    }
}
