/*
 * Builds a multipart PAN submission from the form and the chosen file, and runs it through the
 * app's HTTP client. All work happens inside fromCallable, so nothing is read or sent until
 * subscription, and it runs on whatever scheduler the caller subscribes on. Any exception thrown
 * becomes the Observable's error.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.PanRequest;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The PAN verification's submission (FpvFragment): the form, as JSON, with the card's document (a file path, or a
 * content Uri from the system's pickers), through the app's HTTP client to the backend; the answer's body as it came.
 */
public class PanRepository {
    public Observable<ResponseBody> submitPan(PanRequest panRequest, String filePath) {
        return Observable.fromCallable(() -> {
            Context context = DreamApplication.getAppContext();
            Uri uri = Uri.parse(filePath);
            boolean isUri = uri.getScheme() != null;
            String type = isUri ? MimeTypeUtils.getMimeType(context, uri) : MimeTypeUtils.getMimeType(new File(filePath));
            byte[] bytes;
            try (InputStream in = isUri ? context.getContentResolver().openInputStream(uri)
                    : new java.io.FileInputStream(filePath)) {
                // The whole document is held in memory. Try-with-resources closes the stream even
                // when reading fails.
                bytes = readAll(in);
            }
            String name = isUri ? uri.getLastPathSegment() : new File(filePath).getName();
            MultipartBody.Part document = MultipartBody.Part.createFormData("document", name,
                    RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type)));
            RequestBody form = RequestBody.create(new Gson().toJson(panRequest), MediaType.get("application/json"));
            AppHttpClient http = ServiceFactory.getInstance().serviceProvider.getHttpClient();
            return http.execute(http.rest().submitPan(form, document));
        });
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop; each pass copies only the
        // n bytes just read.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
