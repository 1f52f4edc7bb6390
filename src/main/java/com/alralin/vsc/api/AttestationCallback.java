/*
 * Callback pair delivering either a transaction id with its signature, or the failure's Throwable.
 */
package com.alralin.vsc.api;

public interface AttestationCallback {
    void onSuccess(String transaction_id, String signature);
    void onFailure(Throwable error);
}
