/*
 * Unchecked exception that may carry an optional error message.
 */
package com.dorvero.ng.videohelper.error;

public final class VmaxVideoException extends RuntimeException {
    public VmaxVideoException() {
    }
    public VmaxVideoException(String errorMsg) {
        super(errorMsg);
    }
}
