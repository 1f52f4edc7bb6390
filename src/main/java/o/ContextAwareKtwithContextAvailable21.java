/*
 * Loads InputStreams for the Uris that UriSupportChecker accepts. It keeps the application context
 * rather than the caller's Context, so the loader does not hold a shorter-lived Context. Factory
 * stores the given Context and builds a new loader on each build call, ignoring the reporter.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ContextAwareKtwithContextAvailable21 implements ReportDrawnKtReportDrawnAfter11<Uri, InputStream> {
    private final Context appContext;

    public static class Factory implements ReportDrawnKtReportDrawn1<Uri, InputStream> {
        private final Context context;

        @Override
        public void teardown() {
        }

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ReportDrawnKtReportDrawnAfter11<Uri, InputStream> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return new ContextAwareKtwithContextAvailable21(this.context);
        }
    }

    public ContextAwareKtwithContextAvailable21(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ReportDrawnKtReportDrawnAfter11.LoadEntry<InputStream> buildLoadData(Uri uri, int i, int i2, getNightModeactivity_release mode) {
        // An entry is built only when UriSupportChecker.invoke accepts the requested width and
        // height. Otherwise null is returned, so no load happens for that size.
        if (UriSupportChecker.invoke(i, i2)) {
            return new ReportDrawnKtReportDrawnAfter11.LoadEntry<>(new getACTION_SYSTEM_FALLBACK_PICK_IMAGESannotations(uri), ActivityResultRegistryKtrememberLauncherForActivityResult11invokeinlinedonDispose1.fromUri(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Whether a Uri is handled depends only on UriSupportChecker.isSupported.
        return UriSupportChecker.isSupported(uri);
    }
}
