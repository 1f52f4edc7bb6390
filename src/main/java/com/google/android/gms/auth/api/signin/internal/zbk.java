/*
 * Sends one request to the client's remote service, passing a zbj callback that wraps this request
 * together with the value of the client's zba().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {
    zbk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status itself implements Result, so a failure needs no wrapper object.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zbe signInClient = (zbe) client;
        ((zbs) signInClient.getService()).zbe(new zbj(this), signInClient.zba());
    }
}
