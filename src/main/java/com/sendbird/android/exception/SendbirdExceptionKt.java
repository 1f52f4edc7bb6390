/*
 * Reports whether an exception's code passes the companion's isTokenRevokeError check or is
 * exactly 400302.
 */
package com.sendbird.android.exception;

public final class SendbirdExceptionKt {
    public static final boolean isClearUserDataErrorCode(SendbirdException e) {
        return SendbirdException.Companion.isTokenRevokeError$sendbird_release(e.getCode()) || e.getCode() == 400302;
    }
}
