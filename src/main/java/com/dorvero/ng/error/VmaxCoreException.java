package com.dorvero.ng.error;

import o.AutoCompleteTextViewBindingAdapter;

/**
 * Unchecked exception, so callers need not declare or catch it.
 */
public final class VmaxCoreException extends RuntimeException {

    public VmaxCoreException() {
        super();
    }

    public VmaxCoreException(String message) {
        super(message);
        AutoCompleteTextViewBindingAdapter.Instrument((Object) message, "message");
    }
}
