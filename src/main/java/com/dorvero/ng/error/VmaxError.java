/*
 * Mutable base for error reports. Callers fill in the code, title and description through the
 * setters, and each subclass decides how logError reports them.
 */
package com.dorvero.ng.error;

import o.KotlinChecks;

public abstract class VmaxError {
    /**
     * Stays 99 until setErrorCode replaces it.
     */
    private int errorCode = 99;
    /**
     * Null until set, and unlike the title its setter accepts null.
     */
    private String errorDescription;
    /**
     * Starts empty rather than null, and setErrorTitle checks its argument, so the title never
     * holds null.
     */
    private String errorTitle = "";

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final String getErrorTitle() {
        return this.errorTitle;
    }

    public abstract void logError();

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public final void setErrorTitle(String errorTitle) {
        KotlinChecks.checkNotNullParameter(errorTitle, "<set-?>");
        this.errorTitle = errorTitle;
    }
}
