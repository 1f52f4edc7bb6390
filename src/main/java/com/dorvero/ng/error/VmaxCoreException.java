/*
 * Unchecked exception for core failures, thrown with no message or with a message that is checked
 * as non-null.
 */
package com.dorvero.ng.error;

import o.KotlinChecks;

public final class VmaxCoreException extends RuntimeException {

    public VmaxCoreException() {
        super();
    }

    public VmaxCoreException(String message) {
        super(message);
        KotlinChecks.checkNotNullParameter(message, "message");
    }
}
