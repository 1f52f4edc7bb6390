/*
 * Turns a string into a Uri and lets a Uri-based delegate load it. The three factories differ only
 * in the data type they request from the reporter: AssetFileDescriptor, ParcelFileDescriptor or
 * InputStream. buildLoadData returns null when the string is empty or when the delegate does not
 * handle the parsed Uri.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class ContextAwareKt<Data> implements ReportDrawnKtReportDrawnAfter11<String, Data> {
    private final ReportDrawnKtReportDrawnAfter11<Uri, Data> delegate;

    public static final class AssetFactory implements ReportDrawnKtReportDrawn1<String, AssetFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ReportDrawnKtReportDrawnAfter11<String, AssetFileDescriptor> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return new ContextAwareKt<>(reporter.create(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFactory implements ReportDrawnKtReportDrawn1<String, ParcelFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ReportDrawnKtReportDrawnAfter11<String, ParcelFileDescriptor> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return new ContextAwareKt<>(reporter.create(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements ReportDrawnKtReportDrawn1<String, InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        public ReportDrawnKtReportDrawnAfter11<String, InputStream> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return new ContextAwareKt<>(reporter.create(Uri.class, InputStream.class));
        }
    }

    public ContextAwareKt(ReportDrawnKtReportDrawnAfter11<Uri, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReportDrawnKtReportDrawnAfter11.LoadEntry<Data> buildLoadData(String str, int i, int i2, getNightModeactivity_release mode) {
        Uri uri = parseUri(str);
        // handles() always answers true, so strings that cannot be loaded are turned away here
        // instead, by returning null.
        if (uri == null || !this.delegate.handles(uri)) {
            return null;
        }
        return this.delegate.buildLoadData(uri, i, i2, mode);
    }

    @Override
    public boolean handles(String str) {
        return isSupported();
    }

    // Absolute paths and strings without a scheme are treated as local files.
    private static Uri parseUri(String str) {
        // Null and empty strings yield null, which buildLoadData turns into a null entry.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.charAt(0) != '/') {
            Uri uri = Uri.parse(str);
            // A relative path such as "img/a.png" parses with no scheme and is therefore rebuilt
            // as a file Uri through File.
            return uri.getScheme() == null ? fileUri(str) : uri;
        }
        return fileUri(str);
    }

    private static Uri fileUri(String str) {
        return Uri.fromFile(new File(str));
    }

    /**
     * Returning true makes handles accept every string, including null.
     */
    public boolean isSupported() {
        return true;
    }
}
