/*
 * Unchecked exception that may carry an optional error message.
 */
package com.dorvero.ng.vasthelper.error;

public final class VmaxVastException extends RuntimeException {
    public VmaxVastException() {
    }
    public VmaxVastException(String errorMsg) {
        super(errorMsg);
    }
}
