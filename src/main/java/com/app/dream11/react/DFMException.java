/*
 * A Throwable subclass whose only state is the message passed to its constructor.
 */
package com.app.dream11.react;

import o.KotlinChecks;

public final class DFMException extends Throwable {
    public DFMException(String str) {
        super(str);
        KotlinChecks.checkNotNullParameter(str, "message");
    }
}
