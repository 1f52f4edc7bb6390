/*
 * Sends one request to the client's remote service, handing over the stored GoogleSignInOptions
 * both directly and inside a zbf callback built from this request and the stored Context. Any
 * failure is reported as a GoogleSignInResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbg extends zbl {
    final Context zba;
    final GoogleSignInOptions zbb;

    zbg(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.zba = context;
        this.zbb = options;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The null account slot means no signed-in account came back, so only the status explains
        // the failure.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zbs) ((zbe) client).getService()).zbc(new zbf(this, this.zba, this.zbb), this.zbb);
    }
}
