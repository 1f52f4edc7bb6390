/*
 * Collects a group of files into an object whose fields cannot be reassigned. Callers chain
 * setters on Builder and then call build, which copies the builder's values into that object.
 * BinaryInfo pairs one file with an optional report value and says whether either one is
 * available.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/**
 * Holds a set of files, put together through {@link Builder}.
 *
 */
final class CryptoObjectUtilsApi30Impl {

    public final File reportFile;
    public final File minidumpFile;
    public final File metadataFile;
    public final File sessionFile;
    public final BinaryInfo binaryInfo;
    public final File logFile;
    public final File deviceFile;

    /**
     * Copies each builder reference as it is, with no null checks, so any field never set on the
     * builder is null here.
     */
    private CryptoObjectUtilsApi30Impl(Builder builder) {

        binaryInfo = builder.binaryInfo;
        logFile = builder.logFile;
        sessionFile = builder.sessionFile;
        minidumpFile = builder.minidumpFile;
        metadataFile = builder.metadataFile;
        reportFile = builder.reportFile;
        deviceFile = builder.deviceFile;
    }

    static final class BinaryInfo {

        public final File file;
        public final CrashlyticsReport.invoke reportInfo;

        BinaryInfo(File file, CrashlyticsReport.invoke reportInfo) {
            this.file = file;
            this.reportInfo = reportInfo;
        }

        /**
         * A missing or deleted file still counts as present when reportInfo is non-null; a null
         * file with null reportInfo is not present.
         */
        boolean isPresent() {
            return (file != null && file.exists()) || reportInfo != null;
        }
    }

    static final class Builder {

        private BinaryInfo binaryInfo;
        private File sessionFile;
        private File minidumpFile;
        private File metadataFile;
        private File reportFile;
        private File deviceFile;
        // Has no setter, so it stays null.
        private File logFile;

        /**
         * Each setter returns this so calls can chain, and a second call with the same setter
         * replaces the earlier value.
         */
        Builder setBinaryInfo(BinaryInfo binaryInfo) {
            this.binaryInfo = binaryInfo;
            return this;
        }

        Builder setSessionFile(File file) {
            sessionFile = file;
            return this;
        }

        Builder setMinidumpFile(File file) {
            minidumpFile = file;
            return this;
        }

        Builder setMetadataFile(File file) {
            metadataFile = file;
            return this;
        }

        Builder setReportFile(File file) {
            reportFile = file;
            return this;
        }

        Builder setDeviceFile(File file) {
            deviceFile = file;
            return this;
        }

        /**
         * Can be called more than once; each result takes the builder's values at that moment, so
         * later setter calls leave earlier results unchanged.
         */
        CryptoObjectUtilsApi30Impl build() {
            return new CryptoObjectUtilsApi30Impl(this);
        }
    }
}
