package o;

import com.google.firebase.crashlytics.ndk.JniNativeApi;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts a file when {@link JniNativeApi#create} accepts its name. */
public final class CryptoObjectUtilsApi23Impl implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        // The directory argument is ignored; only the file name decides acceptance.
        return JniNativeApi.create(filename);
    }
}
