/*
 * Accepts only http and https Uris and turns each one into a ReportDrawnKt built from its string
 * form. It then passes the load on to a delegate that takes ReportDrawnKt models. Factory gets
 * that delegate from the reporter for the ReportDrawnKt to InputStream pairing.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ContextAware<Data> implements ReportDrawnKtReportDrawnAfter11<Uri, Data> {
    private static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    private final ReportDrawnKtReportDrawnAfter11<ReportDrawnKt, Data> delegate;

    public static class Factory implements ReportDrawnKtReportDrawn1<Uri, InputStream> {
        @Override
        public ReportDrawnKtReportDrawnAfter11<Uri, InputStream> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return new ContextAware<>(reporter.create(ReportDrawnKt.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public ContextAware(ReportDrawnKtReportDrawnAfter11<ReportDrawnKt, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReportDrawnKtReportDrawnAfter11.LoadEntry<Data> buildLoadData(Uri uri, int i, int i2, getNightModeactivity_release mode) {
        return this.delegate.buildLoadData(new ReportDrawnKt(uri.toString()), i, i2, mode);
    }

    @Override
    public boolean handles(Uri uri) {
        // Scheme matching is exact and case-sensitive, so "HTTP" is rejected. A Uri without a
        // scheme gives null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
